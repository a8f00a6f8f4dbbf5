/*
 * Protobuf nano messages for a rich message as an ordered list of typed parts: RichMessage holds
 * repeated Message entries under field 1, and each Message pairs an int32 contentType with its
 * serialized data as raw bytes. Serializing walks computeSerializedSize and writeTo, parsing walks
 * a mergeFrom tag loop, and parseFrom builds either from a byte array. The data bytes are not
 * decoded here.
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

public interface WwRichmessageBase {

    /**
     * One part of a rich message: data holds the serialized part, contentType says what it is.
     */
    final class Message extends ExtendableMessageNano<Message> {

        /**
         * int32 field 1; 0 is the unwritten default, so a part of type 0 carries only data on the
         * wire.
         */
        public int contentType;
        /**
         * Field 2, raw bytes; a zero-length array is not written and reads back as EMPTY_BYTES.
         */
        public byte[] data;

        public Message() {
            clear();
        }

        public static Message parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Message(), bytes);
        }

        public Message clear() {
            contentType = 0;
            data = WireFormatNano.EMPTY_BYTES;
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
            if (!Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, data);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (contentType != 0) {
                codedoutputbytebuffernano.writeInt32(1, contentType);
            }
            if (!Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(2, data);
            }
            // Unknown fields kept from parsing go after the known ones.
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
                } else if (tag == 18) {
                    data = codedinputbytebuffernano.readBytes();
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    // Unknown tags are kept; a false result stops parsing.
                    return this;
                }
            }
        }
    }

    /**
     * A message made of parts, in order.
     */
    final class RichMessage extends ExtendableMessageNano<RichMessage> {

        /**
         * Never null after clear; parsed entries are appended in wire order.
         */
        public Message[] messages;

        public RichMessage() {
            clear();
        }

        public static RichMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RichMessage(), bytes);
        }

        public RichMessage clear() {
            messages = new Message[0];
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Null entries are skipped, both here and in writeTo, so the size matches what is
            // written.
            if (messages != null) {
                for (Message message : messages) {
                    if (message != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, message);
                    }
                }
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (messages != null) {
                for (Message message : messages) {
                    if (message != null) {
                        codedoutputbytebuffernano.writeMessage(1, message);
                    }
                }
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public RichMessage mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // j counts back-to-back field-1 entries, the current one included, so it is at
                    // least 1; an existing array is kept and extended.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 10);
                    int k = messages != null ? messages.length : 0;
                    Message[] parts = new Message[k + j];
                    if (k != 0) {
                        System.arraycopy(messages, 0, parts, 0, k);
                    }
                    // Entries but the last also consume the next tag 10 already counted; the last
                    // is read alone so the outer loop reads the following tag. Example: 3 parts
                    // held and 1 on the wire skip this loop and fill slot 3 below.
                    for (; k < parts.length - 1; k++) {
                        parts[k] = new Message();
                        codedinputbytebuffernano.readMessage(parts[k]);
                        codedinputbytebuffernano.readTag();
                    }
                    parts[k] = new Message();
                    codedinputbytebuffernano.readMessage(parts[k]);
                    messages = parts;
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    // Unknown tags are kept; a false result stops parsing.
                    return this;
                }
            }
        }
    }
}
