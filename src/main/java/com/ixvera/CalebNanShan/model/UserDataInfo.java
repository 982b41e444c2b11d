/*
 * Empty model class with no fields, methods or behavior of its own.
 */
package com.ixvera.CalebNanShan.model;

public class UserDataInfo {
}
