/*
 * When tapped, asks for a count in an input dialog that is handed a TimesInputCallback.
 * sendMessageToConversationByTimes looks up the conversation named by
 * getFileAssistantConversationKeyList and gives the count to a new SendTestMessagesCallback.
 * getTextMessage builds each numbered message by nesting a TextMessage inside a RichMessage inside
 * a WwMessage.Message, stamps it with the current time in seconds, and wraps it in a core Message.
 */
package com.tencent.wework.setting.controller.debugswitch;

import android.app.Activity;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.setting.api.ClickDebugItemFactory;
import com.tencent.weworklocal.foundation.callback.IConversationListCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Message;

import java.math.BigInteger;

import unnamed.DialogHelper;
import unnamed.Colors;
import unnamed.Strings;

/**
 * Debug item that asks for a count, then inserts that many numbered text messages locally into the
 * file-assistant conversation.
 */
class SendTestMessagesClickCallback 
  implements ClickDebugItemFactory.IOnItemClickCallback {  
  
  //文件助手消息内容前戳
  private final static String MESSAGE_PREFIX = "\u66ae\u8272\u5728\u7a97\u68c2\u95f4\u6d41\u6dcc\uff0c\u91d1\u7b94\u822c\u7684\u94f6\u674f\u53f6\u7c0c\u7c0c\u53e9\u6253\u73bb\u7483\u3002\u892a\u8272\u7684\u98ce\u7a7f\u8fc7\u56de\u5eca\uff0c\u5c06\u6b8b\u9633\u526a\u6210\u7247\u7247\u98de\u7fbd\uff0c\u843d\u5728\u7956\u6bcd\u672a\u7ee3\u5b8c\u7684\u684c\u5e03\u4e0a\u3002\u8336\u70df\u8885\u8885\u5347\u8d77\u65f6\uff0c\u5899\u89d2\u7684\u87cb\u87c0\u7f50\u5ffd\u7136\u4f20\u51fa\u4e09\u5341\u5e74\u524d\u7684\u866b\u9e23\uff0c\u9488\u811a\u7ec6\u5bc6\u7684\u65f6\u5149\u4fbf\u4ece\u6307\u7f1d\u95f4\u6ea2\u51fa\uff0c\u6f2b\u8fc7\u9752\u7816\u4e0a\u659c\u659c\u7684\u6708\u75d5\u3002\u6700\u540e\u4e00\u7247\u843d\u53f6\u6253\u7740\u65cb\u513f\uff0c\u628a\u6574\u4e2a\u79cb\u5929\u7684\u79c1\u8bed\u90fd\u85cf\u8fdb\u4e86\u76b1\u8936\u91cc\u3002text send ";
  //文件助手消息内容后戳
  private final static String MESSAGE_SUFFIX = " message";
  public final LocalDebugFlagSettingActivity settingActivity;

  /**
   * Builds a key list with exactly one entry; SendTestMessagesCallback reads only the first
   * conversation returned.
   */
  private LocalJNI.ConversationKeyList getFileAssistantConversationKeyList() {
    // A new list is built on each call, so no key array is shared between lookups.
    LocalJNI.ConversationKeyList result = new LocalJNI.ConversationKeyList();

      result.converationKeyList = new LocalJNI.ConversationKey[1];
      result.converationKeyList[0] = new LocalJNI.ConversationKey();
      result.converationKeyList[0].type = 4;
      result.converationKeyList[0].remoteId = 10006;

      return result;
  }

  private Message getTextMessage(final int index) {
    // index is zero-based but the text is numbered from 1: index 0 gives MESSAGE_PREFIX + "1" +
    // MESSAGE_SUFFIX.
    final String messageContent = MESSAGE_PREFIX + (index+1) + MESSAGE_SUFFIX;

    // Nesting order matters: the text message is serialized into a content item, which is wrapped
    // in a RichMessage, which is serialized into the outer message content.
    final WwRichmessage.TextMessage tmsg = new WwRichmessage.TextMessage();

    tmsg.content = StringUtil.getBytes(messageContent);

    final WwRichmessageBase.Message contentItem = new WwRichmessageBase.Message();

    contentItem.data = MessageNano.toByteArray(tmsg);
    // contentType is 0 on both the inner content item and the outer message.
    contentItem.contentType = 0;

    final WwRichmessageBase.RichMessage rmsg = new WwRichmessageBase.RichMessage();

    rmsg.messages = new WwRichmessageBase.Message[] { contentItem };

    final WwMessage.Message msg = new WwMessage.Message();

    msg.contentType = 0;
    // Every inserted message carries this same fixed sender value.
    msg.sender = 1688852792312821L;
    msg.content = MessageNano.toByteArray(rmsg);
    // Whole seconds, cut down from milliseconds; for example, 1234567890123 ms becomes 1234567890,
    // so messages built within the same second share a sendTime.
    msg.sendTime = (int)(System.currentTimeMillis()/1000);
    msg.forceAddUnreadCnt = true;

    // The core Message is created empty and then filled from msg, so setInfo must come after
    // NewMessage.
    final Message processedMessage = Message.NewMessage();

    processedMessage.setInfo(msg);

    return processedMessage;
  }

    /**
     * Nothing is inserted here; messages are added only when the lookup calls
     * SendTestMessagesCallback.
     */
    private void sendMessageToConversationByTimes(BigInteger times) {
        // times is passed on unchanged; each call makes a new callback, so repeated taps start
        // separate lookups.
        IConversationListCallback sendTestMessagesCallback = new SendTestMessagesCallback(this, times);
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().
                GetConversationListByKey(getFileAssistantConversationKeyList(), sendTestMessagesCallback);
    }


    @Override
  public void onClick(final Activity activity) {
    // The typed value goes to TimesInputCallback, which parses it as the message count.
    DialogHelper.showInputDialog(activity, "国密消息插入测试", "国密消息插入测试",
    WwUtil.getColor(Colors.dialogPrimary),
    WwUtil.getString(Strings.confirm),
    WwUtil.getString(Strings.cancel),
    "国密消息插入测试", "1000",
        1,
        3,
        Integer.MAX_VALUE,
        false, new TimesInputCallback(this));
  }

  public SendTestMessagesClickCallback(LocalDebugFlagSettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  /**
   * Static bridges that let SendTestMessagesCallback and TimesInputCallback reach the private
   * methods.
   */
  public static Message createTextMessage(SendTestMessagesClickCallback callback, int index) {
    return callback.getTextMessage(index);
  }

  public static void sendMessagesByTimes(SendTestMessagesClickCallback callback, BigInteger times) {
    // A BigInteger carries the count, so the value is not limited to the int range.
    callback.sendMessageToConversationByTimes(times);
  }
}
