package com.tencent.mm.plugin.appbrand.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the runtime's loading-splash interface (the members a splash implements). */
public interface IAppBrandLoadingSplash {

    View getView();

    void setAppInfo(String appid, String appName);

    void setProgress(int val);

    void backgroundColor(int color);

    void animateHide(Function0<Unit> listener);
}
