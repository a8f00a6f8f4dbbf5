/*
 * A thin static pass-through to android.util.Log.println with the caller's level, tag and message.
 */
package com.tencent.qqmail.utilities.log;

import android.util.Log;

public class QMLog {

    /** Writes msg to the Android log at level (Log.ERROR, Log.WARN, ...). */
    public static void log(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}
