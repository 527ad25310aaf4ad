/*
 * Holds an ad failure's code and message, which are set only in the constructor. create is a
 * static shortcut for the constructor, used with an HTTP status code and status line.
 */
package com.zj.zjdsp.error;

public class AdError {
    private int code;
    private String message;
    public AdError(int code, String message){
        this.code = code;
        this.message = message;
    }
    public static AdError create(int code, String message){
        return new AdError(code,message);
    }
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
