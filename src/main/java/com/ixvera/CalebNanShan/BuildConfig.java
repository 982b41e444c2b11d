package com.ixvera.CalebNanShan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.ixvera.CalebNanShan";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.2.2";
  public static final int SERVER_TYPE = 2;
  public static final boolean LOG_DEBUG = false;
  public static final String FLAVOR = "server_online";
}
