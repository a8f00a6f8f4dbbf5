/*
 * A process-wide map from an interface class to the one service registered for it, with both calls
 * synchronized on the class.
 */
package com.tencent.wecomponent;

import java.util.HashMap;
import java.util.Map;

/** The app's services by their interface; the application registers them at start. */
public final class MK {
    private static final Map<Class<?>, IApi> sServices = new HashMap<>();

    private MK() {
    }

    public static synchronized <T extends IApi> void register(Class<T> api, T service) {
        // Registering the same class again replaces the earlier service.
        sServices.put(api, service);
    }

    public static synchronized <T extends IApi> T service(Class<T> api) {
        // An unregistered class gives null, because Class.cast passes null through unchanged.
        return api.cast(sServices.get(api));
    }
}
