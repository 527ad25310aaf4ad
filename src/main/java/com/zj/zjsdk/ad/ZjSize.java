package com.zj.zjsdk.ad;

/** An ad's size; 0 leaves that side to the ad. */
public class ZjSize {
    public final int width;
    public final int height;

    public ZjSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
