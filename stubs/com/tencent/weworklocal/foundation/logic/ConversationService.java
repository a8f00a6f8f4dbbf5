package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.weworklocal.foundation.callback.IConversationListCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native core's conversation service. The conversations are the "conversations"
 * array of the core's data ({"id": .., "type": .., "remoteId": .., "name": ..}); the messages added
 * to them and the conversation last shown are kept in memory.
 */
public class ConversationService {

    private List<Conversation> mConversations;
    private Conversation mShownConversation;

    /** All conversations of the data, in its order. */
    public synchronized List<Conversation> GetConversationList() {
        if (mConversations == null) {
            mConversations = new ArrayList<>();
            JSONArray array = Application.getInstance().getData().optJSONArray("conversations");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                mConversations.add(new Conversation(item.optLong("id"), item.optInt("type"),
                        item.optLong("remoteId"), item.optString("name")));
            }
        }
        return mConversations;
    }

    /** Answers code 0 with the conversations that match the keys by type and remote id. */
    public void GetConversationListByKey(LocalJNI.ConversationKeyList keys, IConversationListCallback callback) {
        List<Conversation> found = new ArrayList<>();
        for (LocalJNI.ConversationKey key : keys.converationKeyList) {
            for (Conversation conversation : GetConversationList()) {
                if (conversation.getType() == key.type && conversation.getRemoteId() == key.remoteId) {
                    found.add(conversation);
                }
            }
        }
        callback.onResult(0, found.toArray(new Conversation[0]));
    }

    public void ShowConversation(Conversation conversation) {
        mShownConversation = conversation;
    }

    public Conversation GetShownConversation() {
        return mShownConversation;
    }

    /** Keeps the message in the conversation, newest last. */
    public void addLocalMessage(Conversation conversation, Message message) {
        conversation.getMessages().add(message);
    }
}
