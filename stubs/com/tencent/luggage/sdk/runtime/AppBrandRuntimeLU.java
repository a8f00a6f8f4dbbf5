/*
 * Returns the pre-render flag fixed at construction, never changing it.
 */
package com.tencent.luggage.sdk.runtime;

import android.app.Activity;

import com.tencent.mm.plugin.appbrand.AppBrandRuntime;

/**
 * Stand-in for the SDK's runtime: a runtime that may be initialized under pre-render mode (built
 * before its window is shown), as it is told when made.
 */
public class AppBrandRuntimeLU extends AppBrandRuntime {

    private final boolean mPreRender;

    public AppBrandRuntimeLU(Activity activity, String appId, boolean initializingUnderPreRender) {
        super(activity, appId);
        mPreRender = initializingUnderPreRender;
    }

    public boolean checkIsInitializingUnderPreRenderMode() {
        return mPreRender;
    }
}
