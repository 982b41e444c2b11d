package com.ixvera.CalebNanShan.ui.home.bean;

public class ZoneBean {
}
