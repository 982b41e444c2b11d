package com.example.framwork.widget.calendar.base;

/**
 * A calendar day; m is 0-based (0 = January), as in java.util.Calendar.
 */
public class Dd1 {
    public int y;
    public int m;
    public int d;

    public Dd1(int y, int m, int d) {
        this.y = y;
        this.m = m;
        this.d = d;
    }
}
