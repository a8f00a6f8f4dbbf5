package com.tencent.shadow.test.none_dynamic.host;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoneDynamicPluginManagerTest {

    @Test
    public void reportsItsName() {
        assertEquals("none-dynamic-manager",
                new NoneDynamicPluginManager(RuntimeEnvironment.getApplication()).getName());
    }
}
