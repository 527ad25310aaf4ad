package com.zj.zjdsp.error;

public class IntPair {
    private int first;
    private int second;
    public IntPair(int f,int s){
        this.second = s;
        this.first = f;
    }
}
