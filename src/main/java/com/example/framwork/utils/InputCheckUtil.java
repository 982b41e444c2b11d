package com.example.framwork.utils;

public class InputCheckUtil {
    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Only letters and digits, with at least one of each. */
    public static boolean isLetterDigit(String s) {
        return s != null && s.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]+");
    }
}
