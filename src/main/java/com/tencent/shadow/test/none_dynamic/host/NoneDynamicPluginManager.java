package com.tencent.shadow.test.none_dynamic.host;

import android.content.Context;

import com.tencent.shadow.core.manager.BasePluginManager;

public class NoneDynamicPluginManager extends BasePluginManager {

    public NoneDynamicPluginManager(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        // Constant name, so every instance reports the same value whatever context it was built
        // with.
        return "none-dynamic-manager";

    }
}
