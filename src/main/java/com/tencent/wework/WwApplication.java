/*
 * At process start, sets WwUtil.appContext and then registers the account service with MK.
 */
package com.tencent.wework;

import android.app.Application;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.login.api.IAccount;

/**
 * The application named by the manifest: it sets the one app context the code reads.
 */
public class WwApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before registering, so any code run from here on can use the WwUtil helpers
        // that read it.
        WwUtil.appContext = this;
        MK.register(IAccount.class, IAccount.CORE);
    }
}
