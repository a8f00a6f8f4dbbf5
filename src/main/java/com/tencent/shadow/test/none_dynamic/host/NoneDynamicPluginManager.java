/*
 * Plugin manager built on BasePluginManager. It only passes the context to the base class and
 * reports its name as "none-dynamic-manager".
 */
package com.tencent.shadow.test.none_dynamic.host;

import android.content.Context;

import com.tencent.shadow.core.manager.BasePluginManager;

public class NoneDynamicPluginManager extends BasePluginManager {

    public NoneDynamicPluginManager(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "none-dynamic-manager";

    }
}
