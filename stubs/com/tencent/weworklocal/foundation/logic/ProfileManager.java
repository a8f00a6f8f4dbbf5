package com.tencent.weworklocal.foundation.logic;

/** Stand-in for the native core's profile manager: one profile, the current one. */
public class ProfileManager {

    private final Profile mCurrentProfile = new Profile();

    public Profile GetCurrentProfile() {
        return mCurrentProfile;
    }
}
