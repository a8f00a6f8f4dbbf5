/*
 * A single static entry point for loading native libraries, delegating to System.loadLibrary.
 */
package com.tencent.wework.soload;

/** Loads the program's native libraries. */
public class SoLoadProxy {

    /** Loads lib&lt;name&gt;.so from the library path. */
    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
