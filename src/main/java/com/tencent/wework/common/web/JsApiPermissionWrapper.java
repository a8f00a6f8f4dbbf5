/*
 * Holds what a web page may call through the JS bridge, in two separate ways. A set of allowed
 * jsapi names, grown by addJsApis with alias expansion and a fixed built-in list, is queried with
 * hasJsApi. A per-number code table, or a hardcoded all-on/all-off mode, is queried with
 * getPermissionCode. Deny details are kept per jsapi name for lookup. Only the code table and the
 * mode cross a Parcel; the name set and deny details do not.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwOpenapi;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.ByteStrings;
import unnamed.Logger;

public class JsApiPermissionWrapper implements Parcelable {
    /**
     * Permission codes indexed by jsapi number; null means no table.
     */
    private byte[] controlBytes = null;

    /**
     * Zero means the code table decides; HARDCODE_PERMISSION_ALL_ON or HARDCODE_PERMISSION_ALL_OFF
     * overrides it in getPermissionCode.
     */
    private int hardcodePermission = 0;
    private HashSet<String> onJsCalls = new HashSet<String>();

    private HashMap<String, WwOpenapi.DenyJsApiInfo> denyJsApiInfo = new HashMap<String, WwOpenapi.DenyJsApiInfo>();

    private static final String TAG = "MicroMsg.JsApiPermissionWrapper";

    public static final int ERROR_OK = 0;
    public static final int ERROR_NOT_SUPPORT = 1;
    public static final int ERROR_NOT_AUTHORIZED = 2;
    public static final int ERROR_FAILED = 3;

    public static final int HARDCODE_PERMISSION_ALL_ON = 1;
    public static final int HARDCODE_PERMISSION_ALL_OFF = 2;

    public static final int MMBIZ_JSAPI_REFUSE = 0;
    public static final int MMBIZ_JSAPI_OK = 1;
    public static final int MMBIZ_JSAPI_PREVERIFY_REQUIRED = 2;
    public static final int MMBIZ_JSAPI_REALTIMEVERIFY_REQUIRED = 3;
    public static final int MMBIZ_JSAPI_OAUTH_REQUIRED = 4;

    public static final int UserPermissionTypeJSAPIReadSteps = 0;
    public static final int UserPermissionTypeJSAPIReadContacts = 1;
    public static final int UserPermissionTypeJSAPIWriteCalendarEvent = 2;

    public static final int UserPermissionStatusApproved = 0; // 曾经同意
    public static final int UserPermissionStatusRefusedExpired = 1; // 曾经拒绝 已过期
    public static final int UserPermissionStatusRefusedRecently = 2; // 曾经拒绝 近期

    /**
     * Shared instances built with the hardcoded modes and an empty code table.
     */
    public static final JsApiPermissionWrapper ALL_ON = new JsApiPermissionWrapper(HARDCODE_PERMISSION_ALL_ON);
    public static final JsApiPermissionWrapper ALL_OFF = new JsApiPermissionWrapper(HARDCODE_PERMISSION_ALL_OFF);




    /**
     * A null array adds nothing, not even the built-in names.
     */
    public JsApiPermissionWrapper(String[] jsapis) {
        addJsApis(jsapis);
    }

    public JsApiPermissionWrapper() {
        this.controlBytes = null;
    }


    /**
     * The empty table is never read, since both hardcoded branches in getPermissionCode return
     * first.
     */
    public JsApiPermissionWrapper(int result) {
        hardcodePermission = result;
        this.controlBytes = new byte[0];
    }

    public boolean hasJsApi(String api) {
        return onJsCalls.contains(api);
    }

    /**
     * Hardcoded modes answer from a fixed switch; otherwise -2 and -3 are unsupported and any
     * number outside the table gets ERROR_OK. Example: with table {0,1,2}, jsapi 1 returns 1 and
     * jsapi 5 returns ERROR_OK (0).
     */
    public int getPermissionCode(int jsapi, boolean fromUin) {
        if (hardcodePermission == HARDCODE_PERMISSION_ALL_ON) {
            switch (jsapi) {
                case 34:
                case 75:
                    Logger.debugFormat(TAG, "on reserved bytes control : %d", jsapi);
                    return ERROR_OK;
                default:
                    return ERROR_NOT_SUPPORT;
            }
        } else if (hardcodePermission == HARDCODE_PERMISSION_ALL_OFF) {
            switch (jsapi) {
                case -3:
                    return ERROR_NOT_SUPPORT;
                default:
                    return ERROR_OK;
            }
        }
        if (jsapi == -2 || jsapi == -3) {
            return ERROR_NOT_SUPPORT;
        }

        if (null == controlBytes
                || jsapi < 0
                || jsapi >= this.controlBytes.length) {

            return ERROR_OK;
        }
        return this.controlBytes[jsapi];
    }

    /**
     * True only when the code equals MMBIZ_JSAPI_OK (1).
     */
    public boolean isPermitted(int jsapi) {
        return getPermissionCode(jsapi, false) == MMBIZ_JSAPI_OK;
    }

    /**
     * Merges only the name set and deny details; the code table and mode of this object stay as
     * they are.
     */
    public void mergeFrom(JsApiPermissionWrapper other) {
        if (null == other) {
            return;
        }
        this.onJsCalls.addAll(other.onJsCalls);
        this.denyJsApiInfo.putAll(other.denyJsApiInfo);
    }


    /**
     * Compares only the code tables, so two wrappers with different name sets or modes can be
     * equal. Both null counts as equal through the identity check.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JsApiPermissionWrapper)) {
            return false;
        }

        JsApiPermissionWrapper other = (JsApiPermissionWrapper) o;
        if (this.controlBytes == other.controlBytes) {
            return true;
        }
        if (null == this.controlBytes
                || null == other.controlBytes
                || this.controlBytes.length != other.controlBytes.length) {

            return false;
        }
        for (int i = 0; i < this.controlBytes.length; ++i) {
            if (this.controlBytes[i] != other.controlBytes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the given names, then widens alias groups: naming any member of a group adds the rest
     * of it. The wechat group runs before the timeline group and also adds the timeline names.
     */
    public void addJsApis(String[] jsapis) {
        Logger.info(TAG, "update");
        if (null == jsapis) {
            return;
        }
        int len = jsapis.length;
        for (int i = 0; i < len; ++i) {
            onJsCalls.add(jsapis[i]);
        }

        if (onJsCalls.contains("onMenuShareAppMessage")
                || onJsCalls.contains("menu:share:appmessage")
                || onJsCalls.contains("sendAppMessage")) {
            onJsCalls.add("sendAppMessage");
            onJsCalls.add("onMenuShareAppMessage");
            onJsCalls.add("menu:share:appmessage");
        }

        if (onJsCalls.contains("onMenuShareWechat")
                || onJsCalls.contains("menu:share:wechat")
                || onJsCalls.contains("shareWechat")) {
            onJsCalls.add("shareWechat");
            onJsCalls.add("onMenuShareWechat");
            onJsCalls.add("menu:share:wechat");
            onJsCalls.add("menu:share:timeline");
            onJsCalls.add("shareTimeline");
            onJsCalls.add("onMenuShareTimeline");
        }
        if (onJsCalls.contains("shareTimeline")
                || onJsCalls.contains("menu:share:timeline")
                || onJsCalls.contains("onMenuShareTimeline")) {
            onJsCalls.add("menu:share:timeline");
            onJsCalls.add("shareTimeline");
            onJsCalls.add("onMenuShareTimeline");
        }
        // "HistoryBack" triggers this group but is not itself added.
        if (onJsCalls.contains("historyBack")
                || onJsCalls.contains("onHistoryBack")
                || onJsCalls.contains("HistoryBack")) {
            onJsCalls.add("historyBack");
            onJsCalls.add("onHistoryBack");
        }
        // These names are added on every call with a non-null array, whatever it contains.
        onJsCalls.add("onUserCaptureScreen");
        onJsCalls.add("wwapp.openConversation");
        onJsCalls.add("wwapp.openRealNameVerifyPage");
        onJsCalls.add("wwapp.exchangeST");
        onJsCalls.add("wwapp.closeCurrentWebview");
        onJsCalls.add("initCert");
        onJsCalls.add("requestCert");
        onJsCalls.add("getCertList");
        onJsCalls.add("deleteCert");
        onJsCalls.add("upgradeCert");
        onJsCalls.add("certSign");
        onJsCalls.add("wwapp.GetAppConfigInfo");
        onJsCalls.add("wwapp.UploadUserLogToSaas");
    }

    /**
     * Entries that are null or whose decoded name is empty are skipped; a later entry with the
     * same name replaces an earlier one.
     */
    public void addDenyJsApiInfos(WwOpenapi.DenyJsApiInfoList denyJsApiInfoList) {
        if (denyJsApiInfoList == null) {
            return;
        }

        if (WwUtil.isEmpty(denyJsApiInfoList.list)) {
            return;
        }

        for (WwOpenapi.DenyJsApiInfo denyJsApiInfo : denyJsApiInfoList.list) {
            if (denyJsApiInfo != null) {
                String jsapi = ByteStrings.decode(denyJsApiInfo.jsapi);
                if (!TextUtils.isEmpty(jsapi)) {
                    // Fills an empty message from the list default; this changes the entry object
                    // itself.
                    if (WwUtil.isNullOrEmpty(denyJsApiInfo.errmsg)) {
                        denyJsApiInfo.errmsg = denyJsApiInfoList.defaultErrmsg;
                    }
                    this.denyJsApiInfo.put(jsapi, denyJsApiInfo);
                }
            }
        }
    }

    public WwOpenapi.DenyJsApiInfo getDenyJsApiInfo(String jsapi) {
        return denyJsApiInfo.get(jsapi);
    }

    /**
     * Write order must match the Parcel constructor: code table first, then mode.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(controlBytes);
        out.writeInt(hardcodePermission);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public JsApiPermissionWrapper(Parcel in) {
        controlBytes = in.createByteArray();
        hardcodePermission = in.readInt();
    }


    public static final Creator<JsApiPermissionWrapper> CREATOR = new Creator<JsApiPermissionWrapper>() {
        @Override
        public JsApiPermissionWrapper createFromParcel(Parcel parcel) {
            return new JsApiPermissionWrapper(parcel);
        }

        @Override
        public JsApiPermissionWrapper[] newArray(int size) {
            return new JsApiPermissionWrapper[size];
        }
    };

    /**
     * Shows only the allowed names.
     */
    @Override
    public String toString() {
        return onJsCalls.toString();
    }
}
