package com.tencent.weworklocal.foundation.logic;

import org.json.JSONObject;

/**
 * Stand-in for the native core's profile: the signed-in account, read from the "account" object
 * of the core's data ({"vid": .., "corpId": .., "admin": ..}), and its services.
 */
public class Profile {

    private final ServiceManager mServiceManager = new ServiceManager();

    private static JSONObject account() {
        JSONObject account = Application.getInstance().getData().optJSONObject("account");
        return account != null ? account : new JSONObject();
    }

    public long getVid() {
        return account().optLong("vid");
    }

    public long getCorpId() {
        return account().optLong("corpId");
    }

    public boolean isEnterpriseAdmin() {
        return account().optBoolean("admin");
    }

    public ServiceManager getServiceManager() {
        return mServiceManager;
    }
}
