/*
 * Web page fragment for a bbs page that answers JavaScript bridge calls. It opens links in a new
 * activity with the user's vid and corpid appended, shows action-sheet and input dialogs, and
 * drives the right top-bar button from page requests. The button's meaning is stored in menuBundle
 * by showRightMenu and read back when button 8 is clicked. Card sharing is a round trip:
 * sendCardMsg opens a share picker with request code 1000 and packs the JS callback id into the
 * result intent. onActivityResult then hands that intent to handleMemberSelected, which forwards
 * the card and answers the original JS call.
 */
package com.tencent.wework.common.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.IGetMainDepartmentWithUserCallback;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.Arrays;
import java.util.Map;

import unnamed.AccountApi;
import unnamed.ActionMenu;
import unnamed.BbsMenuEvents;
import unnamed.DepartmentApi;
import unnamed.DialogUtil;
import unnamed.DrawableIds;
import unnamed.JsApiCallback;
import unnamed.Logger;
import unnamed.MessageApi;
import unnamed.SelectApi;
import unnamed.StringIds;
import unnamed.Toaster;
import unnamed.TPFEvent;
import unnamed.TPFEventDispatcher;
import unnamed.UrlParamBuilder;

public class BbsWebFragment extends JsWebFragment {
    private static final String TAG = "BbsWebFragment";
    /**
     * Last params accepted by showRightMenu; clicks on button 8 are ignored while this is still
     * null.
     */
    public Bundle menuBundle = null;

    /**
     * Appends the current account's vid and corpid as query parameters, so the opened page can
     * identify the user.
     */
    public static String withUserParams(String url) {
        UrlParamBuilder urlBuilder = UrlParamBuilder.parse(url);
        urlBuilder.appendParam("vid", String.valueOf(AccountApi.get().getCurrentVid()));
        urlBuilder.appendParam("corpid", String.valueOf(AccountApi.get().getCorpId()));
        url = urlBuilder.toString();
        Logger.debug(TAG, "formatUrlForBBS", url);
        return url;
    }

    @Override
    public boolean webViewDisableBounce(Bundle params) {
        return false;
    }

    @Override
    public boolean openWebView(Bundle params) {
        try {
            String url = params.getString("url");
            Logger.debug(TAG, "openWebView", params);

            // A missing "url" makes trim throw; the catch below logs it and returns false.
            url = url.trim();
            if (!TextUtils.isEmpty(url)) {
                BbsWebActivity.start(withUserParams(url));
            }
            // Returns true even for a blank url, when nothing is opened.
            return true;
        } catch (Exception exception) {
            Logger.error(TAG, "openWebView", exception);
            return false;
        }
    }

    @Override
    public void onWebViewLoadStarted() {
        super.onWebViewLoadStarted();
        // Resets button 8 to no icon at every load start, so a new page shows no right menu until
        // it calls showRightMenu again.
        setTopBarIcon(0);
    }

    @Override
    public void onTPFEvent(TPFEvent pEvent) {
        TPFEventDispatcher.dispatch(this, pEvent);
    }


    @Override
    public void sendCardMsg(JsApiCallback chromeClient, String callbackId, Bundle params) {
        Logger.debug(TAG, "sendCardMsg", callbackId, params);
        if (params != null) {
            // The department lookup is asynchronous; params and callbackId are captured for use
            // once it answers.
            DepartmentApi.get().getMainDepartment(new IGetMainDepartmentWithUserCallback() {
                @Override
                public void onResult(int code, Department department) {
                    // Copies every page param and adds the callback id, so handleMemberSelected
                    // can rebuild the card and answer the right JS call after the picker returns.
                    Bundle savedData = new Bundle();
                    savedData.putAll(params);
                    savedData.putString("extra_js_callback_id", callbackId);

                    Intent data = new Intent();
                    data.putExtra("select_extra_key_key_saved_data", savedData);

                    // On a nonzero code the picker is not opened and nothing here answers the JS
                    // call.
                    if (code == 0) {
                        String msgTitle = params.getString("msgTitle", "");
                        String msgSubject = params.getString("msgSubject", "");
                        // Request code 1000 is the case onActivityResult routes to
                        // handleMemberSelected.
                        SelectApi.get().openSelectForShare(BbsWebFragment.this.getActivity(), 1000, msgTitle, msgSubject, data);
                    }
                }
            });
        }
    }

    /**
     * Publish and more-menu clicks, like openMinePage, are passed back to the page as bbs menu
     * events carrying the matching menuInfo.
     */
    public final void handlePublish() {
        Logger.info(TAG, "doPublish");
        notifyJsMessageHandled(BbsMenuEvents.publish, newParam("menuInfo", "text"));
    }

    public final void handleMoreMenu() {
        Logger.info(TAG, "doMore");
        notifyJsMessageHandled(BbsMenuEvents.more, newParam("menuInfo", "menuMore"));
    }

    /**
     * Ends the share flow started by sendCardMsg: it reads the saved params, forwards the card if
     * the picker succeeded, answers the JS callback and optionally shows a toast.
     */
    public final void handleMemberSelected(int resultCode, Intent data) {
        if (null == data) {
            Logger.info(TAG, "doInvitedMemberSelected", "resultCode", resultCode, "data", data);
            return;
        }

        final Bundle selectedExtra = data.getBundleExtra("select_extra_key_key_saved_data");
        Logger.info(TAG, "doSharingMemberSelected", "resultCode", resultCode, "savedData", selectedExtra);
        if (null == selectedExtra) {
            return;
        }
        final String callbackId = selectedExtra.getString("extra_js_callback_id", "");
        String msgTitle = selectedExtra.getString("msgTitle");
        String msgSubject = selectedExtra.getString("msgSubject");
        String msgCardInfo = selectedExtra.getString("msgCardInfo");
        // Absent keys fall back to card type 1 and to showing the result toast.
        long msgCardType = selectedExtra.getLong("msgCardType", 1);
        boolean isShowSendSuccAlert = selectedExtra.getBoolean("isShowSendSuccAlert", true);
        String sendSuccAlert = selectedExtra.getString("sendSuccAlert");
        Logger.debug(TAG, "doSharingMemberSelected", callbackId, msgTitle, msgSubject, msgCardInfo, msgCardType, isShowSendSuccAlert, sendSuccAlert);
        // Without a callback id there is no JS call to answer, so the method stops before anything
        // is forwarded.
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }

        final Map<String, Object> param =
                newParam("msgTitle", msgTitle,
                        "msgSubject", msgSubject,
                        "msgCardInfo", msgCardInfo,
                        "msgCardType", msgCardType,
                        "isShowSendSuccAlert", isShowSendSuccAlert,
                        "sendSuccAlert", sendSuccAlert);

        boolean forwarded = false;
        // Only RESULT_OK attempts a forward; a cancelled picker leaves forwarded false and takes
        // the failure path below.
        if (resultCode == Activity.RESULT_OK) {
            final WwRichmessage.AppCardMessage msg = MessageApi.get().buildAppCardMessage(1, msgTitle, msgSubject, "", msgCardInfo);
            final Message message = MessageApi.get().buildMessage(25, msg);
            final IMsgItem temp = MessageApi.get().buildTemp(message);
            forwarded = MessageApi.get().forwardMessage(getActivity(), data, temp);
        }
        Logger.info(TAG, "doSharingMemberSelected", "forwardMessage", forwarded);
        if (forwarded) {
            // Success answers with code 0 and echoes the card fields; failure answers with code 2
            // and no data.
            mJsApiHandler.notifyJsMessageHandled(callbackId, 0, param);
        } else {
            mJsApiHandler.notifyJsMessageHandled(callbackId, 2, null);
        }

        // Example: forwarded with an empty sendSuccAlert shows the default success string; a
        // failed forward shows the failure string whatever sendSuccAlert holds.
        if (isShowSendSuccAlert) {
            if (forwarded) {
                Toaster.show(TextUtils.isEmpty(sendSuccAlert) ? WwUtil.getString(StringIds.shareSendSuccess) : sendSuccAlert);
            } else {
                Toaster.showRes(StringIds.shareSendFailed);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled here; super still sees every result.
        switch (requestCode) {
            case 1000: {
                handleMemberSelected(resultCode, data);
                break;
            }
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        switch (buttonId) {
            // Button 8 is the one set by setTopBarIcon and setTopBarText; the click is dispatched
            // on the same menuKey and menuInfo pairs showRightMenu used to draw it.
            case 8: {
                if (menuBundle == null) return;
                String menuKey = menuBundle.getString("menuKey");
                String menuInfo = menuBundle.getString("menuInfo");
                if (TextUtils.equals(menuKey, "image")) {
                    if (TextUtils.equals(menuInfo, "menuHead")) {
                        openMinePage();
                    } else if (TextUtils.equals(menuInfo, "menuMore")) {
                        handleMoreMenu();
                    }
                } else if (TextUtils.equals(menuKey, "text") && TextUtils.equals(menuInfo, WwUtil.getString(StringIds.bbsPublish))) {
                    handlePublish();
                }
                break;
            }
            default:
                super.onTopBarViewButtonClicked(view, buttonId);
                break;
        }
    }

    /**
     * 打开个人页面
     */
    public final void openMinePage() {
        Logger.info(TAG, "openMinePage");
        notifyJsMessageHandled(BbsMenuEvents.openMine, newParam("menuInfo", "menuHead"));
    }

    @Override
    public boolean showRightMenu(Bundle params) {
        // Null params leave the button and menuBundle unchanged but still report true.
        if (params != null) {
            menuBundle = params;
            Logger.debug(TAG, "showRightMenu", params);
            String menuKey = params.getString("menuKey");
            String menuInfo = params.getString("menuInfo");
            // "image" with "menuHead" or "menuMore" picks an icon; an unknown image value or an
            // unknown menuKey hides it; "text" shows menuInfo as the label.
            if (TextUtils.equals(menuKey, "image")) {
                if (TextUtils.equals(menuInfo, "menuHead")) {
                    setTopBarIcon(DrawableIds.topBarMine);
                } else if (TextUtils.equals(menuInfo, "menuMore")) {
                    setTopBarIcon(DrawableIds.topBarMore);
                } else {
                    setTopBarIcon(0);
                }
            } else if (TextUtils.equals(menuKey, "text")) {
                setTopBarText(menuInfo);
            } else {
                setTopBarIcon(0);
            }
        }
        return true;
    }

    /**
     * Icon and text share button 8: setting an icon clears the text and setting text clears the
     * icon.
     */
    public final void setTopBarIcon(int resId) {
        mTopBar.setButton(8, resId, null);
    }

    public final void setTopBarText(String text) {
        mTopBar.setButton(8, 0, text);
    }

    @Override
    public void showActionMenu(final JsApiCallback chromeClient, final String callbackId, Bundle params) {
        if (params != null) {
            final String[] items = params.getStringArray("items");
            // A null or empty item list returns without answering the JS call.
            if (WwUtil.isEmpty(items)) {
                return;
            }
            final ActionMenu.Builder menuBuilder = new ActionMenu.Builder();

            for (int i = 0; i < items.length; i++) {
                // Each Runnable captures its own copy of the index, so the callback reports the
                // position of the item actually tapped.
                final int index = i;
                menuBuilder.addItem(items[i], new Runnable() {

                    @Override
                    public void run() {
                        chromeClient.notifyJsMessageHandled(callbackId, 0,
                                newParam("err_code", String.valueOf(0),
                                        "position_selected", String.valueOf(index)));
                    }
                });
            }

            DialogUtil.showListDialog(mContext, null, menuBuilder.getItems(), false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // which is the row tapped, and rows are in the order items were added, so it
                    // selects the matching Runnable.
                    menuBuilder.performItem(which);
                }
            }, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Dismissing the list answers with code 1 and position 0.
                    chromeClient.notifyJsMessageHandled(callbackId, 1,
                            newParam("err_code", String.valueOf(1),
                                    "position_selected", String.valueOf(0)));
                }
            });
        }
    }

    @Override
    public void showAlertWithInputField(final JsApiCallback chromeClient, final String callbackId, Bundle params) {
        Logger.debug(TAG, "showAlertWithInputField", callbackId, params);
        if (params == null) {
            return;
        }
        final String key = params.getString("key", "");
        String placeholder = params.getString("placeholder", "");
        int type = params.getInt("type", 0);
        String title = params.getString("title", "");
        String message = params.getString("message", "");
        String buttonDesc1 = null;
        String buttonDesc2 = null;
        String[] buttonDescs = params.getStringArray("button_descs");
        // The first entry labels the first button and the second the second; missing ones stay
        // null, so {"OK"} gives "OK" and null.
        if (WwUtil.lengthOf(buttonDescs) > 0) {
            buttonDesc1 = buttonDescs[0];
        }
        if (WwUtil.lengthOf(buttonDescs) > 1) {
            buttonDesc2 = buttonDescs[1];
        }
        Logger.debug(TAG, "showAlertWithInputField", key, placeholder, type, title, message,
                buttonDescs == null ? null : Arrays.asList(buttonDescs));

        DialogUtil.showInputDialog(mContext, title, message, buttonDesc1, buttonDesc2, placeholder, 1, new CustomInputDialog.OnInputFinishListener() {
            @Override
            public boolean onInputFinish(boolean isCancel, String content) {
                if (isCancel) {
                    // A cancelled input answers with code 1 and no content; otherwise the key and
                    // typed content go back with code 0.
                    mJsApiHandler.notifyJsMessageHandled(callbackId, 1, null);

                } else {
                    Map<String, Object> param = newParam("key", key, "error_code", 0, "on_click", isCancel ? 1 : 0, "content", content);
                    mJsApiHandler.notifyJsMessageHandled(callbackId, 0, param);

                }
                return true;
            }
        });
    }
}
