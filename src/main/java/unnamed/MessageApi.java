/*
 * Singleton that builds chat messages and adds them to the core's conversations.
 * buildAppCardMessage fills an app card from plain strings. buildMessage wraps serialized content
 * as a Message sent now by the current user. buildTemp presents a Message as an IMsgItem.
 * forwardMessage puts an item's Message into the conversation that a selection result names.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

/** Builds messages and forwards them to conversations of the core. */
public class MessageApi {
    private static final MessageApi sInstance = new MessageApi();

    public static MessageApi get() {
        return sInstance;
    }

    public WwRichmessage.AppCardMessage buildAppCardMessage(int cardType, String title, String subject, String url, String cardInfo) {
        WwRichmessage.AppCardMessage card = new WwRichmessage.AppCardMessage();
        card.cardType = cardType;
        // The four text fields are stored as bytes through StringUtil.getBytes, while cardType is
        // copied as given.
        card.title = StringUtil.getBytes(title);
        card.subject = StringUtil.getBytes(subject);
        card.url = StringUtil.getBytes(url);
        card.cardInfo = StringUtil.getBytes(cardInfo);
        return card;
    }

    /** A message of the current user, sent now, holding the content. */
    public Message buildMessage(int contentType, MessageNano content) {
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = contentType;
        info.sender = AccountApi.get().getCurrentVid();
        // The content is serialized to bytes at this point, so later changes to the content object
        // do not reach the message.
        info.content = MessageNano.toByteArray(content);
        // sendTime is in whole seconds since the epoch; for example, 12345 ms gives 12, because
        // the division drops the remainder before the int cast.
        info.sendTime = (int) (System.currentTimeMillis() / 1000);
        Message message = Message.NewMessage();
        message.setInfo(info);
        return message;
    }

    /**
     * The returned item holds this same Message object, so later changes to the message show
     * through the item.
     */
    public IMsgItem buildTemp(final Message message) {
        return new IMsgItem() {
            @Override
            public Message getMessage() {
                return message;
            }
        };
    }

    /**
     * Forwards the item to the conversation picked in the selection result; false when the result
     * names none of the core's conversations.
     */
    public boolean forwardMessage(Activity activity, Intent data, IMsgItem item) {
        // The data Intent must not be null. A missing conversation id extra reads as 0.
        long id = data.getLongExtra(SelectApi.EXTRA_CONVERSATION_ID, 0);
        ConversationService service = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetConversationService();
        // The scan runs over the current profile's whole conversation list and stops at the first
        // id match.
        for (Conversation conversation : service.GetConversationList()) {
            if (conversation.getId() == id) {
                // The item's Message is added to the matching conversation through
                // addLocalMessage, and true is returned at once.
                service.addLocalMessage(conversation, item.getMessage());
                return true;
            }
        }
        return false;
    }
}
