/*
 * Declares an empty bean type with no fields or methods.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class WriteEvaluateBean {
}
