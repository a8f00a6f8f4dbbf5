/*
 * Protobuf nano messages for chat messages: Message holds one message's fields and ExtraSourceNet
 * keeps only unknown data. Message writes through computeSerializedSize and writeTo in field order
 * 1 to 5, parses through a mergeFrom tag loop, and parseFrom builds an instance from a byte array;
 * fields left at their default are not written.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface WwMessage {

    /**
     * The network a message was sent or received on. No field of it is read here, so all of its
     * fields are kept as unknown fields and written back out unchanged.
     */
    final class ExtraSourceNet extends ExtendableMessageNano<ExtraSourceNet> {

        public ExtraSourceNet() {
            clear();
        }

        public static ExtraSourceNet parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExtraSourceNet(), data);
        }

        public ExtraSourceNet clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ExtraSourceNet mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                // Tag 0 ends the input, and a false from storeUnknownField, as on an end-group
                // tag, also ends parsing; every other field is stored.
                if (tag == 0 || !storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * A message of a conversation: its content (a serialized rich message for content type 0),
     * sender vid and send time in seconds.
     */
    final class Message extends ExtendableMessageNano<Message> {

        /**
         * Read and written as int32 field 1; 0 is never written, so it reads back as 0 whether it
         * was sent or not.
         */
        public int contentType;
        /**
         * uint64 field 2 held in a signed long, so values of 2^63 or more appear negative.
         */
        public long sender;
        public byte[] content;
        /**
         * uint32 field 4 held in a signed int, so times at or past 2^31 seconds read as negative.
         */
        public int sendTime;
        /**
         * Only true is written, as field 5; false is the absent default.
         */
        public boolean forceAddUnreadCnt;

        public Message() {
            clear();
        }

        public static Message parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Message(), data);
        }

        public Message clear() {
            contentType = 0;
            sender = 0L;
            content = WireFormatNano.EMPTY_BYTES;
            sendTime = 0;
            forceAddUnreadCnt = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (contentType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, contentType);
            }
            if (sender != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, sender);
            }
            // Arrays.equals compares contents, so a new zero-length array is skipped just like
            // EMPTY_BYTES.
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, content);
            }
            if (sendTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, sendTime);
            }
            if (forceAddUnreadCnt) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(5, forceAddUnreadCnt);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (contentType != 0) {
                codedoutputbytebuffernano.writeInt32(1, contentType);
            }
            if (sender != 0L) {
                codedoutputbytebuffernano.writeUInt64(2, sender);
            }
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(3, content);
            }
            if (sendTime != 0) {
                codedoutputbytebuffernano.writeUInt32(4, sendTime);
            }
            if (forceAddUnreadCnt) {
                codedoutputbytebuffernano.writeBool(5, forceAddUnreadCnt);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public Message mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    contentType = codedinputbytebuffernano.readInt32();
                } else if (tag == 16) {
                    sender = codedinputbytebuffernano.readUInt64();
                } else if (tag == 26) {
                    content = codedinputbytebuffernano.readBytes();
                } else if (tag == 32) {
                    sendTime = codedinputbytebuffernano.readUInt32();
                } else if (tag == 40) {
                    forceAddUnreadCnt = codedinputbytebuffernano.readBool();
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }
}
