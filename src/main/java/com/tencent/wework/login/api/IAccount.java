/*
 * Exposes whether the signed-in user is an enterprise admin, with CORE reading it from the
 * application's current profile each time it is asked.
 */
package com.tencent.wework.login.api;

import com.tencent.wecomponent.IApi;
import com.tencent.weworklocal.foundation.logic.Application;

/** The signed-in account. */
public interface IAccount extends IApi {
    boolean isCurrentUserEnterpriseAdmin();

    /** The account of the core's current profile. */
    IAccount CORE = new IAccount() {
        @Override
        public boolean isCurrentUserEnterpriseAdmin() {
            return Application.getInstance().GetProfileManager().GetCurrentProfile().isEnterpriseAdmin();
        }
    };
}
