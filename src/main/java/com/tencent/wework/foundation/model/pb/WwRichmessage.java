/*
 * Protobuf nano messages for two kinds of rich-message content: TextMessage with one byte field
 * and AppCardMessage with a card type and four byte fields. Each serializes through
 * computeSerializedSize and writeTo, which must agree on which fields are written and in what
 * order, parses through a mergeFrom tag loop, and offers parseFrom for a byte array. Byte fields
 * equal by content to an empty array are not written.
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

public interface WwRichmessage {

    /**
     * One text part: content holds its raw bytes as field 1, not decoded to a String here.
     */
    final class TextMessage extends ExtendableMessageNano<TextMessage> {

        public byte[] content;

        public TextMessage() {
            clear();
        }

        public static TextMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TextMessage(), data);
        }

        public TextMessage clear() {
            content = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Arrays.equals compares contents, so any zero-length content is skipped, not only the
            // shared EMPTY_BYTES.
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, content);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(1, content);
            }
            // Unknown fields kept from parsing are written last.
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public TextMessage mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // A repeated field 1 replaces the previous content.
                    content = codedinputbytebuffernano.readBytes();
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * A card of an app shared into a conversation: its type, title, subject, link and the app's
     * own card info.
     */
    final class AppCardMessage extends ExtendableMessageNano<AppCardMessage> {

        /**
         * uint32 field 1 held in a signed int, so values of 2^31 or more read as negative.
         */
        public int cardType;
        public byte[] title;
        public byte[] subject;
        public byte[] url;
        public byte[] cardInfo;

        public AppCardMessage() {
            clear();
        }

        public static AppCardMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AppCardMessage(), data);
        }

        public AppCardMessage clear() {
            cardType = 0;
            title = WireFormatNano.EMPTY_BYTES;
            subject = WireFormatNano.EMPTY_BYTES;
            url = WireFormatNano.EMPTY_BYTES;
            cardInfo = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (cardType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, cardType);
            }
            // Index i maps to field i + 2, so this order must stay title, subject, url, cardInfo
            // to match mergeFrom's tags; e.g. url at index 2 is field 4, tag 34.
            byte[][] fields = {title, subject, url, cardInfo};
            for (int i = 0; i < fields.length; i++) {
                if (!Arrays.equals(fields[i], WireFormatNano.EMPTY_BYTES)) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(i + 2, fields[i]);
                }
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (cardType != 0) {
                codedoutputbytebuffernano.writeUInt32(1, cardType);
            }
            // Same order as in computeSerializedSize, so the computed size matches what is
            // written.
            byte[][] fields = {title, subject, url, cardInfo};
            for (int i = 0; i < fields.length; i++) {
                if (!Arrays.equals(fields[i], WireFormatNano.EMPTY_BYTES)) {
                    codedoutputbytebuffernano.writeBytes(i + 2, fields[i]);
                }
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public AppCardMessage mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8 is field 1 as a varint; 18, 26, 34 and 42 are fields 2 to 5 length-delimited.
                if (tag == 8) {
                    cardType = codedinputbytebuffernano.readUInt32();
                } else if (tag == 18) {
                    title = codedinputbytebuffernano.readBytes();
                } else if (tag == 26) {
                    subject = codedinputbytebuffernano.readBytes();
                } else if (tag == 34) {
                    url = codedinputbytebuffernano.readBytes();
                } else if (tag == 42) {
                    cardInfo = codedinputbytebuffernano.readBytes();
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }
}
