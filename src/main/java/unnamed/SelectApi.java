/*
 * A singleton that packs a title, a subject and the caller's data into an Intent and starts
 * SelectConversationActivity for result. The EXTRA keys are shared with that activity: it reads
 * the title and subject and writes back the chosen conversation id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens selection screens. */
public class SelectApi {
    public static final String EXTRA_TITLE = "select_title";
    public static final String EXTRA_SUBJECT = "select_subject";
    public static final String EXTRA_CONVERSATION_ID = "select_conversation_id";

    private static final SelectApi sInstance = new SelectApi();

    public static SelectApi get() {
        return sInstance;
    }

    /**
     * Opens the conversation selection for a share, for result: the result Intent carries the
     * extras of data and, after a pick, the picked conversation's id.
     */
    public void openSelectForShare(Activity activity, int requestCode, String title, String subject, Intent data) {
        Intent intent = new Intent(activity, SelectConversationActivity.class);
        // The data extras go in first, so if data holds the title or subject key, that value is
        // overwritten.
        intent.putExtras(data);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUBJECT, subject);
        activity.startActivityForResult(intent, requestCode);
    }
}
