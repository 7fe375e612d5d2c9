package com.talrera.voicebroadcast;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talrera.fastwawa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wawaji";
  public static final int VERSION_CODE = 229;
  public static final String VERSION_NAME = "4.1.5";
  public static final String CHANNEL = "apk.360.cn";
  public static final boolean PAY_WX = false;
}
