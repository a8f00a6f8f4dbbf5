package com.tencent.luggage.wxa.standalone_open_runtime_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String REV = "5ebe27e8e2b741d36428699b664af2fcac7b73a8";
  public static final String TIME = "2023-11-21 17:55:25";
  public static final int PIPELINE_NUM = -1;
  public static final String BUILD_TYPE = "release";
  public static final int TDI_TRANSFER_REQ_WXA_SDK_VERSION = 587203073;
  public static final int TDI_TRANSFER_REQ_SCENE = 3;
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.luggage.wxa.standalone_open_runtime_sdk";
  public static final int BUILD_INFO_SDK_VERSION_INT = 587203073;
  public static final String BUILD_INFO_SDK_VERSION = "3.0.2.5ebe27e8";
  public static final boolean OpenSDKBridgedJsApi_canInvokeByOpenSdk = true;
  public static final boolean OpenSDKBridgedJsApi_canInvokeByQRCode = false;
  public static final boolean ENABLE_MM_WEB_AUDIO = false;
  public static final boolean USE_WEBGL_MAP_COMP = false;
  public static final int UPSTREAM_CLIENT_VERSION = 671095856;
  public static final boolean SUPPORT_GAME = true;
  public static final boolean USE_MINIFIED_LITEAV_SDK = false;
  public static final boolean KEEP_ILINK_SO_IN_DYNAMIC_PKG = true;
  public static final boolean EMBED_PACKAGE_MODE = false;
}
