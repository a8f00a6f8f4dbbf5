package com.tencent.weworklocal.foundation.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;

/** Stand-in for the native core's message: it keeps its info as protobuf bytes, as the core does. */
public class Message {

    private byte[] mInfo = new byte[0];

    public static Message NewMessage() {
        return new Message();
    }

    public void setInfo(WwMessage.Message info) {
        mInfo = MessageNano.toByteArray(info);
    }

    public WwMessage.Message getInfo() {
        try {
            return WwMessage.Message.parseFrom(mInfo);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalStateException(e);
        }
    }
}
