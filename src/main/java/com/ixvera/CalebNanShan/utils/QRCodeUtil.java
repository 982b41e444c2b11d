/*
 * Declares a utility class that has no fields or methods.
 */
package com.ixvera.CalebNanShan.utils;

public class QRCodeUtil {

}
