package com.tencent.weworklocal.foundation.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the native core's conversation: its ids, name and messages (newest last). */
public class Conversation {

    private final long mId;
    private final int mType;
    private final long mRemoteId;
    private final String mName;
    private final List<Message> mMessages = new ArrayList<>();

    public Conversation(long id, int type, long remoteId, String name) {
        mId = id;
        mType = type;
        mRemoteId = remoteId;
        mName = name;
    }

    public long getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    public long getRemoteId() {
        return mRemoteId;
    }

    public String getName() {
        return mName;
    }

    public List<Message> getMessages() {
        return mMessages;
    }
}
