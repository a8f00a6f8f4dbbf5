/*
 * Handles the result of a conversation list request. On success it opens the first returned
 * conversation and adds times text messages to it, each built by the parent's createTextMessage,
 * then shows a success toast. A non-zero code or an empty array only shows a failure toast.
 */
package com.tencent.wework.setting.controller.debugswitch;

import com.tencent.weworklocal.foundation.callback.IConversationListCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.math.BigInteger;

import unnamed.Toaster;
import unnamed.Strings;
import unnamed.ConversationHelper;

public class SendTestMessagesCallback implements IConversationListCallback {
    public final SendTestMessagesClickCallback parent;
    /**
     * 参数 times为文件助手发消息的次数
     */
    public final BigInteger times;

    public SendTestMessagesCallback(final SendTestMessagesClickCallback parent, final BigInteger times) {
        this.parent = parent;
        this.times = times;
    }

    @Override
    public void onResult(int code, Conversation[] conversations) {
        // A non-zero code counts as failure; the length check guards the conversations[0] reads
        // below.
        if (code != 0 || conversations.length <= 0) {
            Toaster.show(Strings.operationFailed, 2);
            return;
        }

        //展示文件助手
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().ShowConversation(conversations[0]);

        //向文件助手插入消息文本
        ConversationHelper.getInstance().getConvsationId(conversations[0]);
        // intValue keeps only the low 32 bits, so a huge count can wrap, even to a negative value,
        // and then no messages are added. Messages are numbered index + 1, e.g. 1 to 1000.
        for (int index = 0; index < times.intValue(); index++) {
            Message tempMessage = SendTestMessagesClickCallback.createTextMessage(this.parent, index);
            // Each pass adds one message to the same first conversation through addLocalMessage.
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().addLocalMessage(conversations[0], tempMessage);
        }
        // Shown even when the loop added nothing.
        Toaster.show(Strings.operationSuccess, 2);
    }
}
