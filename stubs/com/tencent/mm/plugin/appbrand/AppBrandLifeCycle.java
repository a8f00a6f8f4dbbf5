/*
 * Stores the last pause type per app id statically.
 */
package com.tencent.mm.plugin.appbrand;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the runtime's life-cycle registry: the pause type recorded per app id. */
public final class AppBrandLifeCycle {

    public enum PauseType {
        CLOSE
    }

    private static final Map<String, PauseType> sPauseTypes = new HashMap<>();

    private AppBrandLifeCycle() {
    }

    public static synchronized void setPauseType(String appId, PauseType type) {
        sPauseTypes.put(appId, type);
    }

    public static synchronized PauseType getPauseType(String appId) {
        return sPauseTypes.get(appId);
    }
}
