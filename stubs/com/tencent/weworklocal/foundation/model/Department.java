package com.tencent.weworklocal.foundation.model;

/** Stand-in for the native core's department: its id and name. */
public class Department {

    private final long mId;
    private final String mName;

    public Department(long id, String name) {
        mId = id;
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
