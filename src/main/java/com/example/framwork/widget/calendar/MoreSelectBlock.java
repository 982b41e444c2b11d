package com.example.framwork.widget.calendar;

import com.example.framwork.widget.calendar.base.Dd1;

/**
 * Range selection of ContinuitySelectCalendar: the first tap picks the start, the second the end
 * (the two swap when the end is earlier), a third tap starts a new range.
 */
public class MoreSelectBlock {
    Dd1 start, end;

    private static int key(Dd1 d) {
        return d.y * 10000 + d.m * 100 + d.d;
    }

    void click(Dd1 day) {
        if (start == null || end != null) {
            start = day;
            end = null;
        } else if (key(day) < key(start)) {
            end = start;
            start = day;
        } else {
            end = day;
        }
    }

    /** 2: the start or end day, 1: a day between them, 0: not chosen. */
    int state(Dd1 day) {
        int k = key(day);
        if (start != null && k == key(start) || end != null && k == key(end)) {
            return 2;
        }
        return start != null && end != null && k > key(start) && k < key(end) ? 1 : 0;
    }
}
