/*
 * Four public colour strings, null until set.
 */
package com.tencent.mm.plugin.appbrand.config;

/** Stand-in for the runtime's mini-program attributes: only the version info's colour texts. */
public class WxaAttributes {

    public static class WxaVersionInfo {
        public String whiteStyleBackgroundColor;
        public String whiteStyleNavigationBarTextColor;
        public String blackStyleBackgroundColor;
        public String blackStyleNavigationBarTextColor;
    }
}
