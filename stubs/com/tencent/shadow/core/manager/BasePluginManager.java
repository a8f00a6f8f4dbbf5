package com.tencent.shadow.core.manager;

import android.content.Context;

/**
 * Stand-in for the plugin framework's manager base: it is made with the host's context and leaves
 * the name to the subclass.
 */
public abstract class BasePluginManager {

    public BasePluginManager(Context context) {
    }

    public abstract String getName();
}
