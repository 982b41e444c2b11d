// Stand-in for NCalendar (com.necer.enumeration.CalendarState): week or month view, with the library's values.
package com.necer.enumeration;

public enum CalendarState {
    WEEK(100), MONTH(101);

    private final int value;

    CalendarState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
