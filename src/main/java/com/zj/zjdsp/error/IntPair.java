/*
 * Holds two ints set once in the constructor and never exposed.
 */
package com.zj.zjdsp.error;

public class IntPair {
    private int first;
    private int second;
    public IntPair(int first,int second){
        this.second = second;
        this.first = first;
    }
}
