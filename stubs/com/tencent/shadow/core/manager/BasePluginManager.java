package com.tencent.shadow.core.manager;

import android.content.Context;

/**
 * Stand-in for the plugin framework's manager base: it keeps the context it is made with and
 * leaves the name to the subclass.
 */
public abstract class BasePluginManager {

    protected final Context mHostContext;

    public BasePluginManager(Context context) {
        mHostContext = context;
    }

    public abstract String getName();
}
