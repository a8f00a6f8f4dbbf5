package com.tencent.luggage.wechat_nano_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.luggage.wechat_nano_sdk";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_APPBRAND_MONKEY_TEST = false;
  public static final String VERSION_NAME = "3.0.2.5ebe27e8";
  public static final int PACK_DEVELOP_VERSION = 0;
  public static final String[] PACK_DEVELOP_FILES = {"/WAAccelerateWorker.js", "/WAAd.js", "/WABuiltinLibs.json", "/WACloud.js", "/WAGame.js", "/WAGameFrame.html", "/WAGameSubContext.js", "/WAGameSubContextFrame.html", "/WAGameVConsole.html", "/WAGfxEmsc.js", "/WAGfxEmsc.wasm", "/WAKanata.js", "/WAMidasSDK.js", "/WAMinigameLive.js", "/WAPageFrame.html", "/WAPerf.js", "/WAPixi.js", "/WAProtobuf.js", "/WARemoteDebug.js", "/WARenderContext.js", "/WASclBackend.wasm", "/WAServiceMainContext.js", "/WAServiceRemoteDebug.js", "/WASkylineStyle.css.js", "/WASkylineStyle.fpcssb", "/WASkylineStyleV2.css.js", "/WASkylineStyleV2.fpcssb", "/WASourceMap.js", "/WASplashadWorker.js", "/WAStyleIndex.fpiib", "/WASubContext.js", "/WASubGameSclEngine.js", "/WAVConsole.js", "/WAVersion.json", "/WAWebview.js", "/WAWorker.js", "/WAWxGa.js", "/WAalberttiny489kvocab.txt", "/WAminivocab.txt"};
  public static final int PACK_STABLE_VERSION = 883;
  public static final String[] PACK_STABLE_FILES = {"/WAAccelerateWorker.js", "/WAAd.js", "/WABuiltinLibs.json", "/WACloud.js", "/WAGame.js", "/WAGameFrame.html", "/WAGameSubContext.js", "/WAGameSubContextFrame.html", "/WAGameVConsole.html", "/WAGfxEmsc.js", "/WAGfxEmsc.wasm", "/WAKanata.js", "/WAMidasSDK.js", "/WAMinigameLive.js", "/WAPageFrame.html", "/WAPerf.js", "/WAPixi.js", "/WAProtobuf.js", "/WARemoteDebug.js", "/WARenderContext.js", "/WASclBackend.wasm", "/WAServiceMainContext.js", "/WAServiceRemoteDebug.js", "/WASkylineStyle.css.js", "/WASkylineStyle.fpcssb", "/WASkylineStyleV2.css.js", "/WASkylineStyleV2.fpcssb", "/WASourceMap.js", "/WASplashadWorker.js", "/WAStyleIndex.fpiib", "/WASubContext.js", "/WASubGameSclEngine.js", "/WAVConsole.js", "/WAVersion.json", "/WAWebview.js", "/WAWorker.js", "/WAWxGa.js", "/WAalberttiny489kvocab.txt", "/WAminivocab.txt"};
}
