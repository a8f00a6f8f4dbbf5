/*
 * Checks that the nano-protobuf message-limit request and response survive a serialize-then-parse
 * round trip, and pins down two parser behaviours the app relies on. An enum field holding a value
 * outside its declared set is dropped on parse but kept as an unknown field that is written back
 * out. Parsing into a message that already holds a repeated field appends to it rather than
 * replacing it. Every test builds its messages with MessageNano.toByteArray and reads them back
 * with parseFrom or MessageNano.mergeFrom.
 */
package com.tencent.wework.foundation.model.pb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class WwMessageLimitTest {

    /**
     * Every field is set away from its default, so the test shows that each one really goes onto
     * the wire rather than just reading back as its default.
     */
    @Test
    public void requestAndResponseRoundTrip() throws Exception {
        WwMessageLimit.MessageLimitReq req = new WwMessageLimit.MessageLimitReq();
        WwMessageLimit.MessageLimitReq.MessageCondition condition = new WwMessageLimit.MessageLimitReq.MessageCondition();
        condition.messageType = 7;
        condition.postfix = "pdf".getBytes("UTF-8");
        // The second condition has every field at its default, and the length of 2 checked after
        // parsing shows that such an entry is still written as its own element.
        req.messageCondition = new WwMessageLimit.MessageLimitReq.MessageCondition[]{condition, new WwMessageLimit.MessageLimitReq.MessageCondition()};
        req.action = WwMessageLimit.MessageLimitReq.kActionSend;
        req.convType = WwMessageLimit.MessageLimitReq.kConvOutterRoom;
        // Booleans default to false, so only true shows that the field is written.
        req.isForward = true;
        // The sub-message is left empty, and assertNotNull after parsing shows that a non-null
        // empty sub-message still arrives as present.
        req.sendNetStatus = new WwMessage.ExtraSourceNet();
        req.sendDeviceType = WwMessageLimit.MessageLimitReq.kDeviceMobile;
        req.recieveDeviceType = WwMessageLimit.MessageLimitReq.kDevicePC;

        // Only the first condition's fields are compared, because the second one has no values
        // set.
        WwMessageLimit.MessageLimitReq back = WwMessageLimit.MessageLimitReq.parseFrom(MessageNano.toByteArray(req));
        assertEquals(2, back.messageCondition.length);
        assertEquals(7, back.messageCondition[0].messageType);
        assertArrayEquals(condition.postfix, back.messageCondition[0].postfix);
        assertEquals(req.action, back.action);
        assertEquals(req.convType, back.convType);
        assertTrue(back.isForward);
        assertNotNull(back.sendNetStatus);
        assertEquals(req.sendDeviceType, back.sendDeviceType);
        assertEquals(req.recieveDeviceType, back.recieveDeviceType);

        WwMessageLimit.MessageLimitResp resp = new WwMessageLimit.MessageLimitResp();
        // The response is checked the same way, using a distinct one-byte array per text field so
        // that two fields swapped during serialization would fail the comparison.
        resp.code = WwMessageLimit.MessageLimitResp.kLimitDoubeConfirm;
        resp.messageType = 3;
        resp.resultTitle = new byte[]{1};
        resp.resultSubtitle = new byte[]{2};
        resp.resultDetailTitle = new byte[]{3};
        resp.resultMessage = new byte[]{4};
        resp.needDlpCheck = true;
        WwMessageLimit.MessageLimitResp parsed = WwMessageLimit.MessageLimitResp.parseFrom(MessageNano.toByteArray(resp));
        assertEquals(resp.code, parsed.code);
        assertEquals(3, parsed.messageType);
        assertArrayEquals(new byte[]{1}, parsed.resultTitle);
        assertArrayEquals(new byte[]{2}, parsed.resultSubtitle);
        assertArrayEquals(new byte[]{3}, parsed.resultDetailTitle);
        assertArrayEquals(new byte[]{4}, parsed.resultMessage);
        assertTrue(parsed.needDlpCheck);
    }

    /** An out-of-range enum value leaves the field alone but survives a re-serialization. */
    @Test
    public void unknownEnumValueIsKeptAsUnknownField() throws Exception {
        WwMessageLimit.MessageLimitReq req = new WwMessageLimit.MessageLimitReq();
        // The value 9 is not one of the action constants, so the parser does not assign it.
        req.action = 9;
        req.convType = WwMessageLimit.MessageLimitReq.kConvInnerRoom;
        WwMessageLimit.MessageLimitReq back = WwMessageLimit.MessageLimitReq.parseFrom(MessageNano.toByteArray(req));
        // Zero is the default for the field, which shows the parsed message ignored the unknown
        // action.
        assertEquals(0, back.action);
        assertEquals(WwMessageLimit.MessageLimitReq.kConvInnerRoom, back.convType);
        // convType's two bytes, then the kept tag 16 with its value 9.
        assertArrayEquals(new byte[]{24, 2, 16, 9}, MessageNano.toByteArray(back));
    }

    /** A repeated field merged from two inputs appends. */
    @Test
    public void mergingAppendsConditions() throws Exception {
        WwMessageLimit.MessageLimitReq req = new WwMessageLimit.MessageLimitReq();
        req.messageCondition = new WwMessageLimit.MessageLimitReq.MessageCondition[]{new WwMessageLimit.MessageLimitReq.MessageCondition()};
        req.messageCondition[0].messageType = 1;
        byte[] bytes = MessageNano.toByteArray(req);
        WwMessageLimit.MessageLimitReq merged = WwMessageLimit.MessageLimitReq.parseFrom(bytes);
        // The same bytes are merged a second time into a message that already has one condition,
        // and the repeated array grows from 1 to 2 instead of being overwritten.
        MessageNano.mergeFrom(merged, bytes);
        assertEquals(2, merged.messageCondition.length);
    }
}
