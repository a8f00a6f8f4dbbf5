/*
 * Tests JsApiPermissionWrapper: permission codes from the fixed ALL_ON and ALL_OFF instances and
 * from control bytes read out of a Parcel, name sets that grow with alias groups, deny infos that
 * fall back to a default message, mergeFrom, and the Parcel round trip. parceled() writes a byte
 * array and then an int mode, which is the order the CREATOR reads them in.
 */
package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.tencent.wework.foundation.model.pb.WwOpenapi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class JsApiPermissionWrapperTest {

    private static JsApiPermissionWrapper parceled(byte[] controlBytes, int mode) {
        Parcel parcel = Parcel.obtain();
        parcel.writeByteArray(controlBytes);
        parcel.writeInt(mode);
        // Without rewinding, the CREATOR would start reading at the end of the written data.
        parcel.setDataPosition(0);
        return JsApiPermissionWrapper.CREATOR.createFromParcel(parcel);
    }

    private static WwOpenapi.DenyJsApiInfo deny(String jsapi, String errmsg) {
        WwOpenapi.DenyJsApiInfo info = new WwOpenapi.DenyJsApiInfo();
        info.jsapi = jsapi.getBytes(StandardCharsets.UTF_8);
        info.errmsg = errmsg.getBytes(StandardCharsets.UTF_8);
        return info;
    }

    @Test
    public void permissionCodesFollowModeThenControlBytes() {
        assertEquals(0, JsApiPermissionWrapper.ALL_ON.getPermissionCode(34, false));
        assertTrue(JsApiPermissionWrapper.ALL_ON.isPermitted(10));
        assertEquals(1, JsApiPermissionWrapper.ALL_OFF.getPermissionCode(-3, false));
        assertEquals(0, JsApiPermissionWrapper.ALL_OFF.getPermissionCode(7, false));

        JsApiPermissionWrapper wrapper = parceled(new byte[]{1, 2, (byte) 200}, 0);
        assertTrue(wrapper.isPermitted(0));
        // Byte 200 is stored as a signed Java byte, so the code at index 2 is 200 - 256 = -56.
        assertEquals(-56, wrapper.getPermissionCode(2, false));
        // Index 3 is past the three bytes and gives 0, a negative index gives 1, and a wrapper
        // built with no bytes gives 0.
        assertEquals(0, wrapper.getPermissionCode(3, false));
        assertEquals(1, wrapper.getPermissionCode(-2, false));
        assertEquals(0, new JsApiPermissionWrapper().getPermissionCode(5, false));
    }

    @Test
    public void addJsApisAddsAliasGroupsAndAlwaysAddedNames() {
        // One name of a group is expected to bring in its aliases: the share menu name adds the
        // share and timeline names, and HistoryBack adds the history names; wwapp.exchangeST and
        // certSign are added regardless of the input.
        JsApiPermissionWrapper wechat = new JsApiPermissionWrapper(new String[]{"menu:share:wechat", "HistoryBack"});
        for (String name : new String[]{"shareWechat", "onMenuShareWechat", "shareTimeline", "onMenuShareTimeline",
                "menu:share:timeline", "historyBack", "onHistoryBack", "wwapp.exchangeST", "certSign"}) {
            assertTrue(name, wechat.hasJsApi(name));
        }
        assertFalse(wechat.hasJsApi("sendAppMessage"));

        // An empty array still adds the always-added names such as onUserCaptureScreen, while a
        // null array adds nothing.
        JsApiPermissionWrapper empty = new JsApiPermissionWrapper(new String[0]);
        assertTrue(empty.hasJsApi("onUserCaptureScreen"));
        assertFalse(empty.hasJsApi("shareTimeline"));
        JsApiPermissionWrapper none = new JsApiPermissionWrapper((String[]) null);
        assertFalse(none.hasJsApi("onUserCaptureScreen"));
    }

    @Test
    public void denyInfosTakeTheDefaultMessageAndMergeFromKeepsOwnBytes() {
        WwOpenapi.DenyJsApiInfoList list = new WwOpenapi.DenyJsApiInfoList();
        // An empty errmsg takes defaultErrmsg and a non-empty one is kept; the entry with an empty
        // jsapi is not found under the empty name.
        list.list = new WwOpenapi.DenyJsApiInfo[]{deny("a", ""), deny("b", "own"), deny("", "x")};
        list.defaultErrmsg = "default".getBytes(StandardCharsets.UTF_8);
        JsApiPermissionWrapper other = new JsApiPermissionWrapper(new String[]{"chooseImage"});
        other.addDenyJsApiInfos(list);
        assertEquals("default", new String(other.getDenyJsApiInfo("a").errmsg, StandardCharsets.UTF_8));
        assertEquals("own", new String(other.getDenyJsApiInfo("b").errmsg, StandardCharsets.UTF_8));
        assertNull(other.getDenyJsApiInfo(""));

        JsApiPermissionWrapper wrapper = parceled(new byte[]{1}, 0);
        // mergeFrom brings in names and deny infos, yet equality still matches a wrapper with the
        // same control bytes and mode, so those extras play no part in equals.
        wrapper.mergeFrom(other);
        assertTrue(wrapper.hasJsApi("chooseImage"));
        assertEquals("own", new String(wrapper.getDenyJsApiInfo("b").errmsg, StandardCharsets.UTF_8));
        assertEquals(parceled(new byte[]{1}, 0), wrapper);
    }

    @Test
    public void parcelKeepsControlBytesAndModeOnly() {
        // With mode HARDCODE_PERMISSION_ALL_OFF, index 0 is expected to give 0 even though its
        // byte is 1, and the added name does not survive the round trip.
        JsApiPermissionWrapper wrapper = parceled(new byte[]{1, 0}, JsApiPermissionWrapper.HARDCODE_PERMISSION_ALL_OFF);
        wrapper.addJsApis(new String[]{"chooseImage"});
        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        JsApiPermissionWrapper copy = JsApiPermissionWrapper.CREATOR.createFromParcel(parcel);
        assertEquals(wrapper, copy);
        assertEquals(0, copy.getPermissionCode(0, false));
        assertFalse(copy.hasJsApi("chooseImage"));
    }
}
