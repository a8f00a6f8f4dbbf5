/*
 * A holder that cannot be instantiated; reportCount writes the id, key and count to Logger.info
 * under the tag SS.
 */
package com.tencent.wework.statistics;

import unnamed.Logger;

/** Usage counts: each report is logged. */
public final class SS {
    private SS() {
    }

    public static void reportCount(int id, String key, int count) {
        Logger.info("SS", "reportCount", id, key, count);
    }
}
