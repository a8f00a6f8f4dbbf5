package com.tencent.mm.plugin.appbrand.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the runtime's interface of a splash the user can close. */
public interface IAppBrandLoadingSplashCloseable {

    void onSplashClosed(Function0<Unit> listener);
}
