package com.example.framwork.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class PickerUtil {
    private static final PickerUtil INSTANCE = new PickerUtil();

    public static PickerUtil getInstance() {
        return INSTANCE;
    }

    /** A date picker (year, month, day) that reports the chosen date to listener; call show(). */
    public TimePickerView initTimePicker(Context context, int type, int colorRes, OnTimeSelectListener listener) {
        return new TimePickerBuilder(context, listener).build();
    }
}
