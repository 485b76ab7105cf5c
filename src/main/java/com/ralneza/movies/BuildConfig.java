package com.ralneza.movies;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kuxiong.autocue";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "release81";
  public static final int VERSION_CODE = 304;
  public static final String VERSION_NAME = "v3.0.4";
}
