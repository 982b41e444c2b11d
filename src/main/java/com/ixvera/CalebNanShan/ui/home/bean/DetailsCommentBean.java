/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ixvera.CalebNanShan.ui.home.bean;

public class DetailsCommentBean {
}
