package com.telratro.idle.streamer;

/**
 * Build-related information of the application, such as its package name,
 * build type and version.
 */
public final class BuildConfig {

  /**
   * Indicates if the app runs in debug or release mode at the moment.
   */
  public static final boolean DEBUG = false;

  /**
   * Name of application's main package.
   */
  public static final String APPLICATION_ID = "com.telratro.idle.streamer";

  /**
   * Name of current build type.
   */
  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 169;
  public static final String VERSION_NAME = "2.5";
}
