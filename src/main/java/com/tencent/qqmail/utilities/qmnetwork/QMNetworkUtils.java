package com.tencent.qqmail.utilities.qmnetwork;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class QMNetworkUtils {

    /** Whether the device has a connected network now. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
