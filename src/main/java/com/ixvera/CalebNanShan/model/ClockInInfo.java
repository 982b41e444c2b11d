/*
 * Serializable holder of three public strings describing one clock-in entry.
 */
package com.ixvera.CalebNanShan.model;

import java.io.Serializable;

public class ClockInInfo implements Serializable {


    public String userName;
    public String clockTime;
    public String qrCodeName;

}
