package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/** Stand-in for the native core's callback of a conversation lookup: a code (0 is success) and the conversations. */
public interface IConversationListCallback {
    void onResult(int code, Conversation[] conversations);
}
