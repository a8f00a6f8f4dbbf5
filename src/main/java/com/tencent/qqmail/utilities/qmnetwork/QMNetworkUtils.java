/*
 * Answers whether a network is available by delegating to NetworkUtil.isNetworkConnected, which
 * needs the application context set.
 */
package com.tencent.qqmail.utilities.qmnetwork;

import com.tencent.wework.common.utils.NetworkUtil;

public class QMNetworkUtils {

    /** Whether the device has a connected network now. */
    public static boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkConnected();
    }
}
