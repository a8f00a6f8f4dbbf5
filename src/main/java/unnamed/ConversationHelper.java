/*
 * Singleton that reads a Conversation's id for callers that go through this helper.
 */
package unnamed;

import com.tencent.weworklocal.foundation.model.Conversation;

public class ConversationHelper {
    private static final ConversationHelper sInstance = new ConversationHelper();

    public static ConversationHelper getInstance() {
        return sInstance;
    }

    /**
     * A null conversation throws a NullPointerException, because the id is read straight from the
     * object.
     */
    public long getConvsationId(Conversation conversation) {
        return conversation.getId();
    }
}
