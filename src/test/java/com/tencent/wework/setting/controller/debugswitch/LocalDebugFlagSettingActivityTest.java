/*
 * Checks the local debug flag screen, which lists debug items under a parent header. One of those
 * items asks for a count in a CustomInputDialog that defaults to "1000". It then sends that many
 * numbered text messages into the second loaded conversation, shows that conversation and toasts
 * the outcome. The answer helper loads the conversations, opens the screen, taps the item and
 * either types a value and confirms or cancels. The tests read the outcome back through the
 * current profile's ConversationService. A last test checks that parent ids differing only in
 * letter case are grouped into a single list in DebugItemFactory.sDataList.
 */
package com.tencent.wework.setting.controller.debugswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.setting.api.ClickDebugItemFactory;
import com.tencent.wework.setting.api.DebugItem;
import com.tencent.wework.setting.api.DebugItemFactory;
import com.tencent.wework.setting.api.DebugKey;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDebugFlagSettingActivityTest {

    /**
     * Two conversations with the same remoteId, where only the second has type 4 and a name. The
     * messages must land in that second one.
     */
    private static final String DATA = "{\"conversations\": [{\"id\": 7, \"type\": 1, \"remoteId\": 10006},"
            + " {\"id\": 9, \"type\": 4, \"remoteId\": 10006, \"name\": \"文件传输助手\"}]}";

    private static ConversationService service() {
        // The service is fetched again on every call, because each test reloads the Application
        // with new data.
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService();
    }

    private static Conversation fileAssistant() {
        // Index 1 is the second conversation in DATA.
        return service().GetConversationList().get(1);
    }

    private static RecyclerView list(LocalDebugFlagSettingActivity activity) {
        // The list is the first child of the content view, and its child 0 is the parent header,
        // so child 1 is the item being tested.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the screen, taps the item and answers the dialog: typed text then OK, or cancel. */
    private static LocalDebugFlagSettingActivity answer(String data, String typed) throws Exception {
        Application.load(new JSONObject(data));
        LocalDebugFlagSettingActivity activity = Robolectric.buildActivity(LocalDebugFlagSettingActivity.class).setup().get();
        list(activity).getChildAt(1).performClick();
        CustomInputDialog dialog = (CustomInputDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with "1000" already typed, so a test that only confirms would request
        // 1000 messages.
        assertEquals("1000", dialog.getInput().getText().toString());
        if (typed == null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        } else {
            dialog.getInput().setText(typed);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void listsTheItemUnderItsParentId() throws Exception {
        Application.load(new JSONObject(DATA));
        LocalDebugFlagSettingActivity activity = Robolectric.buildActivity(LocalDebugFlagSettingActivity.class).setup().get();
        RecyclerView list = list(activity);
        assertEquals(2, list.getChildCount());
        assertEquals("调试开关", ((TextView) list.getChildAt(0).findViewById(unnamed.ViewIds.debugItemName)).getText().toString());
        assertEquals("国密消息插入测试", ((TextView) list.getChildAt(1).findViewById(unnamed.ViewIds.debugItemName)).getText().toString());
    }

    @Test
    public void confirmingACountAddsNumberedTextMessagesToTheFileAssistant() throws Exception {
        answer(DATA, "3");
        assertSame(fileAssistant(), service().GetShownConversation());
        // Reflection reads the private static message prefix, so the expected text follows the
        // constant if it changes.
        Field prefix = SendTestMessagesClickCallback.class.getDeclaredField("MESSAGE_PREFIX");
        prefix.setAccessible(true);
        List<com.tencent.weworklocal.foundation.model.Message> messages = fileAssistant().getMessages();
        assertEquals(3, messages.size());
        // Each message is a RichMessage whose first part is a TextMessage. Numbering starts at 1,
        // so a count of 3 gives 1, 2 and 3 after the prefix.
        for (int i = 0; i < 3; i++) {
            WwMessage.Message info = messages.get(i).getInfo();
            WwRichmessageBase.RichMessage rich = WwRichmessageBase.RichMessage.parseFrom(info.content);
            byte[] text = WwRichmessage.TextMessage.parseFrom(rich.messages[0].data).content;
            assertEquals(prefix.get(null) + String.valueOf(i + 1) + " message", new String(text, StandardCharsets.UTF_8));
        }
        // The first conversation shares the remoteId but receives nothing.
        assertEquals(0, service().GetConversationList().get(0).getMessages().size());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNumberOrCancelSendsNothing() throws Exception {
        // Text that is not a number ("3x") and a cancel (null) both end with nothing shown,
        // nothing sent and no toast.
        for (String typed : new String[]{"3x", null}) {
            answer(DATA, typed);
            assertNull(service().GetShownConversation());
            assertEquals(0, fileAssistant().getMessages().size());
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aFailedLookupToastsFailure() throws Exception {
        // With the second conversation absent, typing 3 shows no conversation and toasts failure
        // instead of success.
        answer("{\"conversations\": [{\"id\": 7, \"type\": 1, \"remoteId\": 10006}]}", "3");
        assertNull(service().GetShownConversation());
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parentIdsDifferingInCaseShareOneList() {
        // The shared static map is replaced first, so items registered by earlier tests do not
        // change the counts.
        DebugItemFactory.sDataList = new HashMap<>();
        LocalDebugFlagSettingActivity.addDebugItem(new DebugItem(new DebugKey("a", "Net")));
        LocalDebugFlagSettingActivity.addDebugItem(new ClickDebugItemFactory.ClickDebugItem(new DebugKey("b", "nET"), null));
        // "Net" and "nET" end up under one key, which a lookup with "NET" finds holding both
        // items.
        assertEquals(1, DebugItemFactory.sDataList.size());
        assertEquals(2, DebugItemFactory.sDataList.get(new DebugKey("NET")).size());
    }
}
