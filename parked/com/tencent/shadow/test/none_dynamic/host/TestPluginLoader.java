/*
 * Plugin loader whose component mapping is a TestComponentManager, created once in the constructor
 * and returned by every getComponentManager call.
 */
package com.tencent.shadow.test.none_dynamic.host;

import android.content.Context;

import com.tencent.shadow.core.loader.ShadowPluginLoader;
import com.tencent.shadow.core.loader.managers.ComponentManager;

public class TestPluginLoader extends ShadowPluginLoader {


    private final ComponentManager mCM;

    public TestPluginLoader(Context hostAppContext) {
        super(hostAppContext);

        mCM = new TestComponentManager();

    }

    @Override
    public ComponentManager getComponentManager() {
        return mCM;
    }
}
