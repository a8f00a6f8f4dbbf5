/*
 * Robolectric tests for the JavaScript bridge of BbsWebFragment. open() loads a fixture with the
 * account, departments and conversations, starts BbsWebActivity with a forum URL and takes the
 * fragment it hosts. call() invokes a handler through the JsApi interface registered on the
 * WebView and returns the last JavaScript the fragment evaluated. answer() and event() rebuild the
 * exact callback and event strings the page receives, so every test compares whole strings. The
 * tests cover opening pages, the right top-bar menu, sharing a card to a picked conversation, the
 * action menu and the input alert.
 */
package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import unnamed.DrawableIds;
import unnamed.SelectConversationActivity;

@RunWith(RobolectricTestRunner.class)
public class BbsWebFragmentTest {

    /**
     * The fixture account's vid 11 and corpId 22 are the values expected in opened URLs and as the
     * sender of shared messages.
     */
    private static final String DATA = "{\"account\": {\"vid\": 11, \"corpId\": 22},"
            + " \"departments\": [{\"id\": 3, \"name\": \"研发\", \"members\": [11]}],"
            + " \"conversations\": [{\"id\": 5, \"type\": 4, \"remoteId\": 10006, \"name\": \"文件传输助手\"},"
            + " {\"id\": 6, \"type\": 1, \"remoteId\": 12, \"name\": \"李雷\"}]}";

    private final Application app = RuntimeEnvironment.getApplication();
    private BbsWebActivity activity;
    private BbsWebFragment fragment;

    @Before
    public void open() throws Exception {
        com.tencent.weworklocal.foundation.logic.Application.load(new JSONObject(DATA));
        BbsWebActivity.start("https://bbs.example/home");
        // start() only records the intent on the application shadow, so it is taken from there and
        // built into a live activity.
        activity = Robolectric.buildActivity(BbsWebActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        fragment = (BbsWebFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The page calls the handler; returns the JavaScript the fragment last ran in the page. */
    private String call(String handler, String params) {
        ((JsWebFragment.JsApi) Shadows.shadowOf(fragment.mWebView).getJavascriptInterface("JsApi")).invoke(handler, params, "cb");
        // Idling the main looper lets any reply the handler posted run before the evaluated
        // JavaScript is read.
        ShadowLooper.idleMainLooper();
        return lastJs();
    }

    private String lastJs() {
        return Shadows.shadowOf(fragment.mWebView).getLastEvaluatedJavascript();
    }

    private static String answer(int code, String params) {
        // "cb" matches the callback id that call() passes, code is the result code and params the
        // raw JSON payload, e.g. answer(0, "{\"result\":true}").
        return "window.jsApiHandled&&jsApiHandled(\"cb\"," + code + "," + params + ")";
    }

    private static String event(String name, String params) {
        return "window.jsApiEvent&&jsApiEvent(\"" + name + "\"," + params + ")";
    }

    @Test
    public void openWebViewOpensTheForumPageWithTheAccount() {
        assertEquals("https://bbs.example/home", Shadows.shadowOf(fragment.mWebView).getLastLoadedUrl());
        // The padded URL is expected trimmed, with vid=11 and corpid=22 from the fixture appended
        // after its existing query.
        assertEquals(answer(0, "{\"result\":true}"), call("openWebView", "{\"url\": \" https://bbs.example/t?id=1 \"}"));
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(BbsWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://bbs.example/t?id=1&vid=11&corpid=22", intent.getStringExtra("extra_web_url"));

        // A blank URL still answers success but starts nothing, and a missing url answers code 1
        // with result false.
        assertEquals(answer(0, "{\"result\":true}"), call("openWebView", "{\"url\": \"  \"}"));
        assertEquals(answer(1, "{\"result\":false}"), call("openWebView", "{}"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rightMenuShowsInSlotEightAndSendsItsEvent() {
        // With menuKey image the icon follows menuInfo: menuHead shows topBarMine and a click
        // sends openMine, while menuMore shows topBarMore and a click sends more.
        call("showRightMenu", "{\"menuKey\": \"image\", \"menuInfo\": \"menuHead\"}");
        TextView slot = fragment.mTopBar.findViewById(8);
        assertEquals(app.getDrawable(DrawableIds.topBarMine).getConstantState(), slot.getCompoundDrawables()[0].getConstantState());
        slot.performClick();
        assertEquals(event("openMine", "{\"menuInfo\":\"menuHead\"}"), lastJs());

        call("showRightMenu", "{\"menuKey\": \"image\", \"menuInfo\": \"menuMore\"}");
        assertEquals(app.getDrawable(DrawableIds.topBarMore).getConstantState(), slot.getCompoundDrawables()[0].getConstantState());
        slot.performClick();
        assertEquals(event("more", "{\"menuInfo\":\"menuMore\"}"), lastJs());

        // With menuKey text the label is menuInfo; only 发表 is expected to send publish, carrying
        // menuInfo "text", and any other label sends nothing, so the last JavaScript stays the
        // same.
        call("showRightMenu", "{\"menuKey\": \"text\", \"menuInfo\": \"发表\"}");
        assertEquals("发表", slot.getText().toString());
        slot.performClick();
        assertEquals(event("publish", "{\"menuInfo\":\"text\"}"), lastJs());
        String before = call("showRightMenu", "{\"menuKey\": \"text\", \"menuInfo\": \"其他\"}");
        slot.performClick();
        assertEquals(before, lastJs());

        // Starting a new page load is expected to hide the right-menu slot.
        Shadows.shadowOf(fragment.mWebView).getWebViewClient().onPageStarted(fragment.mWebView, "https://bbs.example/next", null);
        assertEquals(View.GONE, slot.getVisibility());
    }

    /** Asks for a card share, then picks the row (or backs out when row is negative). */
    private void shareCard(int row) {
        call("sendCardMsg", "{\"msgTitle\": \"标题\", \"msgSubject\": \"摘要\", \"msgCardInfo\": \"info\"}");
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, request.requestCode);
        Activity select = Robolectric.buildActivity(SelectConversationActivity.class, request.intent).setup().get();
        if (row >= 0) {
            ListView list = findList(select.getWindow().getDecorView());
            // Clicking row 1 here is expected to pick the conversation at index 1 of the fixture
            // list, which the send test reads back.
            list.performItemClick(list.getChildAt(row), row, row);
        } else {
            select.onBackPressed();
        }
        // The picker's result code and intent are delivered back to the web activity by hand,
        // answering the request code 1000 made above.
        Shadows.shadowOf(activity).receiveResult(request.intent, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search of the view tree that returns the first ListView found, or null.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sendCardMsgForwardsTheCardToThePickedConversation() throws Exception {
        shareCard(1);
        Conversation picked = com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getServiceManager().GetConversationService().GetConversationList().get(1);
        WwMessage.Message info = picked.getMessages().get(0).getInfo();
        // The sent message is expected with content type 25 and the fixture vid 11 as sender.
        assertEquals(25, info.contentType);
        assertEquals(11, info.sender);
        WwRichmessage.AppCardMessage card = WwRichmessage.AppCardMessage.parseFrom(info.content);
        assertEquals("标题|摘要|info", new String(card.title, StandardCharsets.UTF_8) + "|"
                + new String(card.subject, StandardCharsets.UTF_8) + "|" + new String(card.cardInfo, StandardCharsets.UTF_8));
        // The reply echoes the three request fields and adds msgCardType 1, isShowSendSuccAlert
        // true and sendSuccAlert null.
        assertEquals(answer(0, "{\"msgTitle\":\"标题\",\"msgSubject\":\"摘要\",\"msgCardInfo\":\"info\","
                + "\"msgCardType\":1,\"isShowSendSuccAlert\":true,\"sendSuccAlert\":null}"), lastJs());
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledShareAnswersCodeTwo() {
        shareCard(-1);
        // Backing out of the picker answers code 2 with null params and shows the failure toast.
        assertEquals(answer(2, "null"), lastJs());
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionMenuAnswersThePickOrACancel() {
        call("showActionMenu", "{\"items\": [\"复制\", \"删除\"]}");
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Both reply fields are strings; picking item 1 reports position "1" under code 0.
        assertEquals(answer(0, "{\"err_code\":\"0\",\"position_selected\":\"1\"}"), lastJs());

        call("showActionMenu", "{\"items\": [\"复制\"]}");
        // Cancelling the dialog reports code 1, err_code "1" and position "0".
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(answer(1, "{\"err_code\":\"1\",\"position_selected\":\"0\"}"), lastJs());
    }

    @Test
    public void inputAlertAnswersTheContentOrACancel() {
        call("showAlertWithInputField", "{\"key\": \"k\", \"title\": \"改名\", \"message\": \"新名字\","
                + " \"placeholder\": \"名字\", \"button_descs\": [\"好\", \"不\"]}");
        CustomInputDialog dialog = (CustomInputDialog) ShadowDialog.getLatestDialog();
        assertEquals("改名|新名字|名字|好|不", Shadows.shadowOf(dialog).getTitle() + "|" + Shadows.shadowOf(dialog).getMessage()
                + "|" + dialog.getInput().getHint() + "|" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                + "|" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getInput().setText("小明");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive click answers code 0, echoing key and adding error_code 0, on_click 0 and
        // the typed content.
        assertEquals(answer(0, "{\"key\":\"k\",\"error_code\":0,\"on_click\":0,\"content\":\"小明\"}"), lastJs());

        // With only a key given, the negative button answers code 1 with null params.
        call("showAlertWithInputField", "{\"key\": \"k\"}");
        ((CustomInputDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(answer(1, "null"), lastJs());
    }
}
