/*
 * Defines two protobuf nano message classes: a request carrying a repeated list of conditions,
 * three enum-checked codes, a forward flag, two nested network messages and two device codes, and
 * a response carrying a checked result code, a type number, four byte-string texts and a boolean
 * flag. Each class follows the nano contract. clear() sets proto defaults, computeSerializedSize
 * and writeTo both skip default values under identical conditions, and mergeFrom reads tagged
 * fields until end of input. Enum values outside the declared constants are kept as unknown field
 * bytes, so writeTo emits them again after the known fields.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Serves only as a container: classes nested in an interface are implicitly public and static, so
 * callers write WwMessageLimit.MessageLimitReq and WwMessageLimit.MessageLimitResp.
 */
public interface WwMessageLimit {

    /**
     * Request message. Fields 2, 3, 7 and 8 are int32 enums checked against the constant groups
     * below when parsed; fields 5 and 6 are nested messages that stay null when absent.
     */
    final class MessageLimitReq extends ExtendableMessageNano<MessageLimitReq> {

        /**
         * Only these three values are accepted into action (field 2) by mergeFrom; any other
         * decoded value goes to unknown fields instead.
         */
        public static final int kActionUnknown = 0;
        public static final int kActionSend = 1;
        public static final int kActionReceive = 2;

        /**
         * The accepted values for convType (field 3); mergeFrom checks a decoded varint against
         * all five before assigning it.
         */
        public static final int kConvUnknown = 0;
        public static final int kConvInnerSingle = 1;
        public static final int kConvInnerRoom = 2;
        public static final int kConvOutterSingle = 3;
        public static final int kConvOutterRoom = 4;

        /**
         * Shared by both sendDeviceType (field 7) and recieveDeviceType (field 8), so adding a
         * value here widens what both fields accept.
         */
        public static final int kDeviceUnknown = 0;
        public static final int kDeviceMobile = 1;
        public static final int kDevicePC = 2;

        /**
         * Element type of the repeated field 1 in MessageLimitReq, with messageType as uint32
         * field 1 and postfix as bytes field 2.
         */
        public static final class MessageCondition extends ExtendableMessageNano<MessageCondition> {

            /**
             * Volatile so the lazily created zero-length array is published fully to other
             * threads; having no slots, it can be shared by every caller.
             */
            private static volatile MessageCondition[] _emptyArray;

            public int messageType;
            public byte[] postfix;

            /**
             * Double-checked locking: the unlocked null test avoids taking the shared InternalNano
             * lock after the first call, and the second test under the lock stops two threads from
             * each creating an array.
             */
            public static MessageCondition[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new MessageCondition[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Calling clear() gives a fresh instance proto defaults and cachedSize -1, so its size
             * is computed on first use.
             */
            public MessageCondition() {
                clear();
            }

            /**
             * Delegates to the inherited static MessageNano.mergeFrom, which wraps the bytes and
             * reports malformed or truncated input as InvalidProtocolBufferNanoException.
             */
            public static MessageCondition parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return mergeFrom(new MessageCondition(), data);
            }

            public MessageCondition clear() {
                messageType = 0;
                // EMPTY_BYTES is the default that computeSerializedSize and writeTo compare
                // against by content, so any zero-length postfix is left off the wire.
                postfix = WireFormatNano.EMPTY_BYTES;
                unknownFieldData = null;
                // -1 marks the cached size as stale so the next getSerializedSize call recomputes
                // it.
                cachedSize = -1;
                return this;
            }

            @Override
            public int computeSerializedSize() {
                // The superclass part counts the stored unknown field bytes, which writeTo appends
                // last through super.writeTo.
                int computeSerializedSize = super.computeSerializedSize();
                // These conditions must match writeTo exactly, because the computed size becomes
                // the length prefix when this message is nested in a request.
                if (messageType != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, messageType);
                }

                if (!Arrays.equals(postfix, WireFormatNano.EMPTY_BYTES)) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, postfix);
                }
                return computeSerializedSize;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
                if (messageType != 0) {
                    codedoutputbytebuffernano.writeUInt32(1, messageType);
                }

                if (!Arrays.equals(postfix, WireFormatNano.EMPTY_BYTES)) {
                    codedoutputbytebuffernano.writeBytes(2, postfix);
                }
                // Unknown fields are written after known ones, keeping fields this class did not
                // recognise when a parsed message is written back.
                super.writeTo(codedoutputbytebuffernano);
            }

            public static MessageCondition parseFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
                return new MessageCondition().mergeFrom(codedinputbytebuffernano);
            }

            @Override
            public MessageCondition mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {

                while (true) {
                    // readTag returns 0 at end of input, which ends the loop normally.
                    int tag = codedinputbytebuffernano.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // A tag is field number shifted left 3 bits OR wire type: 8 is field 1 varint
                    // (1<<3|0), 18 is field 2 length-delimited (2<<3|2).
                    if (tag == 8) {
                        messageType = codedinputbytebuffernano.readUInt32();
                    } else if (tag == 18) {
                        postfix = codedinputbytebuffernano.readBytes();
                    } else {
                        // storeUnknownField returns false on an end-group tag, which stops parsing
                        // and returns what was read so far.
                        if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                            return this;
                        }
                    }
                }
            }
        }

        private static volatile MessageLimitReq[] _emptyArray;

        /**
         * Never null after clear(); parsing appends to it rather than replacing it.
         */
        public MessageCondition[] messageCondition;
        public int action;
        public int convType;
        public boolean isForward;
        /**
         * Null means absent; computeSerializedSize and writeTo then omit fields 5 and 6.
         */
        public WwMessage.ExtraSourceNet sendNetStatus;
        public WwMessage.ExtraSourceNet recieveNetStatus;
        public int sendDeviceType;
        public int recieveDeviceType;


        public static MessageLimitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MessageLimitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MessageLimitReq() {
            clear();
        }

        public static MessageLimitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return mergeFrom(new MessageLimitReq(), data);
        }

        public MessageLimitReq clear() {
            // The shared zero-length array fails the length > 0 test, so an empty list writes
            // nothing.
            messageCondition = MessageCondition.emptyArray();
            action = 0;
            convType = 0;
            isForward = false;
            sendNetStatus = null;
            recieveNetStatus = null;
            sendDeviceType = 0;
            recieveDeviceType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Null slots are skipped, so they neither count toward the size nor reach the output.
            if (messageCondition != null && messageCondition.length > 0) {
                for (int i = 0; i < messageCondition.length; i++) {
                    MessageCondition messagecondition = messageCondition[i];
                    if (messagecondition != null) {
                        // Each element is sized as its own tag plus length prefix plus body,
                        // matching the one writeMessage call per element in writeTo.
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, messagecondition);
                    }
                }

            }
            if (action != 0) {
                // Because the fields are public, any int can be set; a negative int32 is sized at
                // ten bytes for its value.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, action);
            }
            if (convType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, convType);
            }
            if (isForward) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, isForward);
            }
            if (sendNetStatus != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, sendNetStatus);
            }
            if (recieveNetStatus != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, recieveNetStatus);
            }
            if (sendDeviceType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, sendDeviceType);
            }
            if (recieveDeviceType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, recieveDeviceType);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {

            // Fields are written in ascending field-number order, the same order and conditions
            // that computeSerializedSize counts.
            if (messageCondition != null && messageCondition.length > 0) {

                for (int i = 0; i < messageCondition.length; i++) {

                    MessageCondition messagecondition = messageCondition[i];
                    if (messagecondition != null) {
                        codedoutputbytebuffernano.writeMessage(1, messagecondition);
                    }
                }
            }

            if (action != 0) {
                codedoutputbytebuffernano.writeInt32(2, action);
            }

            if (convType != 0) {
                codedoutputbytebuffernano.writeInt32(3, convType);
            }

            if (isForward) {
                codedoutputbytebuffernano.writeBool(4, isForward);
            }

            if (sendNetStatus != null) {
                codedoutputbytebuffernano.writeMessage(5, sendNetStatus);
            }
            if (recieveNetStatus != null) {
                codedoutputbytebuffernano.writeMessage(6, recieveNetStatus);
            }

            if (sendDeviceType != 0) {
                codedoutputbytebuffernano.writeInt32(7, sendDeviceType);
            }

            if (recieveDeviceType != 0) {
                codedoutputbytebuffernano.writeInt32(8, recieveDeviceType);
            }
            // The superclass writes stored unknown fields, including enum values rejected during
            // parsing, after all known fields.
            super.writeTo(codedoutputbytebuffernano);
        }

        public static MessageLimitReq parseFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            return new MessageLimitReq().mergeFrom(codedinputbytebuffernano);
        }

        @Override
        public MessageLimitReq mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {

            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 length-delimited (1<<3|2), one MessageCondition per
                // occurrence.
                if (tag == 10) {
                    // Counts the run of consecutive tag-10 entries starting here (always at least
                    // 1, as one tag was just read) and rewinds, so the whole run is read in one
                    // array growth.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 10);
                    // Elements already present are kept, so repeated merges append conditions
                    // instead of replacing them.
                    int k = messageCondition != null ? messageCondition.length : 0;
                    MessageCondition newMessageconditionArr[] = new MessageCondition[k + j];
                    if (k != 0) {
                        System.arraycopy(messageCondition, 0, newMessageconditionArr, 0, k);
                    }
                    // Worked case: with two existing conditions and a run of three entries, j=3
                    // and k=2, so the array has 5 slots; slots 2 and 3 are filled here and slot 4
                    // below.
                    for (; k < newMessageconditionArr.length - 1; k++) {
                        newMessageconditionArr[k] = new MessageCondition();
                        codedinputbytebuffernano.readMessage(newMessageconditionArr[k]);
                        // Consumes the tag of the next element in the run; this is not done after
                        // the last element, so the outer loop reads the tag that follows the run.
                        codedinputbytebuffernano.readTag();
                    }

                    newMessageconditionArr[k] = new MessageCondition();
                    codedinputbytebuffernano.readMessage(newMessageconditionArr[k]);
                    messageCondition = newMessageconditionArr;
                } else if (tag == 16) {
                    // The saved position is just after the tag, before the varint, which lets an
                    // unrecognised value be re-read as a whole field.
                    int posistion = codedinputbytebuffernano.getPosition();
                    int valueTemp = codedinputbytebuffernano.readInt32();
                    // A value such as 7 fails every test, so action keeps whatever it held before,
                    // 0 after clear().
                    if (valueTemp == kActionUnknown || valueTemp == kActionSend || valueTemp == kActionReceive) {
                        action = valueTemp;
                    } else {
                        // Rewinding lets storeUnknownField skip the varint again and copy its
                        // bytes into unknownFieldData; the boolean it returns is not checked here.
                        codedinputbytebuffernano.rewindToPosition(posistion);
                        storeUnknownField(codedinputbytebuffernano, tag);
                    }
                } else if (tag == 24) {
                    int posistion = codedinputbytebuffernano.getPosition();
                    int valueTemp = codedinputbytebuffernano.readInt32();
                    if (valueTemp == kConvUnknown || valueTemp == kConvInnerSingle || valueTemp == kConvInnerRoom || valueTemp == kConvOutterSingle || valueTemp == kConvOutterRoom) {
                        convType = valueTemp;
                    } else {
                        codedinputbytebuffernano.rewindToPosition(posistion);
                        storeUnknownField(codedinputbytebuffernano, tag);
                    }
                } else if (tag == 32) {
                    // Field 4 is a varint; wire tag 32 is 4<<3|0.
                    isForward = codedinputbytebuffernano.readBool();
                } else if (tag == 42) {
                    // An existing instance is reused, so a repeated field 5 merges into the same
                    // message, as nested nano messages are meant to merge.
                    if (sendNetStatus == null) {
                        sendNetStatus = new WwMessage.ExtraSourceNet();
                    }
                    codedinputbytebuffernano.readMessage(sendNetStatus);
                } else if (tag == 50) {
                    if (recieveNetStatus == null) {
                        recieveNetStatus = new WwMessage.ExtraSourceNet();
                    }
                    codedinputbytebuffernano.readMessage(recieveNetStatus);
                } else if (tag == 56) {
                    // Fields 7 and 8 are checked against the same device constants; only the
                    // target field differs.
                    int posistion = codedinputbytebuffernano.getPosition();
                    int valueTemp = codedinputbytebuffernano.readInt32();
                    if (valueTemp == kDeviceUnknown || valueTemp == kDeviceMobile || valueTemp == kDevicePC) {
                        sendDeviceType = valueTemp;
                    } else {
                        codedinputbytebuffernano.rewindToPosition(posistion);
                        storeUnknownField(codedinputbytebuffernano, tag);
                    }
                } else if (tag == 64) {
                    int posistion = codedinputbytebuffernano.getPosition();
                    int valueTemp = codedinputbytebuffernano.readInt32();
                    if (valueTemp == kDeviceUnknown || valueTemp == kDeviceMobile || valueTemp == kDevicePC) {
                        recieveDeviceType = valueTemp;
                    } else {
                        codedinputbytebuffernano.rewindToPosition(posistion);
                        storeUnknownField(codedinputbytebuffernano, tag);
                    }
                }
                else {
                    // Any tag not handled above, including a known field number sent with an
                    // unexpected wire type, is stored as unknown.
                    if (!super.storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }

            }
        }
    }

    /**
     * Response message. code (field 1) is checked against the constants below when parsed; the
     * other fields are read without checks.
     */
    final class MessageLimitResp extends ExtendableMessageNano<MessageLimitResp> {

        /**
         * The accepted values for code; mergeFrom sends any other decoded value to unknown fields
         * and leaves code unchanged.
         */
        public static final int kLimitNone           = 0;
        public static final int kLimitPass           = 1;
        public static final int kLimitSend           = 2; // 限制发送鉴定
        public static final int kLimitReceive        = 3; // 限制接受鉴定
        public static final int kLimitDoubeConfirm   = 4;//二次确认
        public static final int kLimitThirdCheck     = 5;//三次校验

        private static volatile MessageLimitResp [] _emptyArray;

        public int code;
        public int messageType;
        /**
         * Fields 3 to 6 hold raw bytes; no character decoding is done here.
         */
        public byte[] resultTitle;
        public byte[] resultSubtitle;
        public byte[] resultDetailTitle;
        public byte[] resultMessage;
        public boolean needDlpCheck;

        public static MessageLimitResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MessageLimitResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MessageLimitResp() {
            clear();
        }

        public static MessageLimitResp parseFrom(byte [] data) throws InvalidProtocolBufferNanoException {
            // Same static helper as the other parseFrom(byte[]) methods, called here with the
            // MessageNano class name written out.
            return MessageNano.mergeFrom(new MessageLimitResp(), data);
        }

        public MessageLimitResp clear() {
            code = 0;
            messageType = 0;
            resultTitle = WireFormatNano.EMPTY_BYTES ;
            resultSubtitle = WireFormatNano.EMPTY_BYTES ;
            resultDetailTitle = WireFormatNano.EMPTY_BYTES ;
            resultMessage = WireFormatNano.EMPTY_BYTES ;

            needDlpCheck = false ;
            unknownFieldData = null ;
            cachedSize = -1 ;
            return this ;
        }


        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if ( code != 0 ) {
                // int32 sizing; every constant accepted by mergeFrom is small and positive and
                // takes one byte after its tag.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if ( messageType != 0 ) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, messageType);
            }
            // Content comparison, so a zero-length array that is not the shared EMPTY_BYTES
            // instance is also skipped.
            if (!Arrays.equals(resultTitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, resultTitle);
            }
            if (!Arrays.equals(resultSubtitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, resultSubtitle);
            }
            if (!Arrays.equals(resultDetailTitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(5, resultDetailTitle);
            }
            if (!Arrays.equals(resultMessage, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, resultMessage);
            }
            if ( needDlpCheck){
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(7, needDlpCheck);
            }

            return computeSerializedSize ;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)  throws IOException {
            if ( code != 0 ) {
                codedoutputbytebuffernano.writeInt32(1, code);
            }
            if ( messageType != 0 ) {
                codedoutputbytebuffernano.writeUInt32(2, messageType);
            }
            if (!Arrays.equals(resultTitle, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(3, resultTitle);
            }
            if (!Arrays.equals(resultSubtitle, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(4, resultSubtitle);
            }
            if (!Arrays.equals(resultDetailTitle, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(5, resultDetailTitle);
            }
            if (!Arrays.equals(resultMessage, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(6, resultMessage);
            }
            // false is the default and is never written, so a reader that finds field 7 absent
            // gets false back.
            if (needDlpCheck) {
                codedoutputbytebuffernano.writeBool(7, needDlpCheck);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        public static MessageLimitResp parseFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            return new MessageLimitResp().mergeFrom(codedinputbytebuffernano);
        }

        @Override
        public MessageLimitResp mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {

            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // valueTemp holds the stream position before the varint, and i holds the
                    // decoded value.
                    int valueTemp = codedinputbytebuffernano.getPosition();
                    int i = codedinputbytebuffernano.readInt32();
                    // For example, a wire value of 6 matches none of the six constants, so its
                    // bytes are stored as an unknown field.
                    if (i == kLimitNone || i == kLimitPass || i == kLimitSend || i == kLimitReceive || i == kLimitDoubeConfirm || i == kLimitThirdCheck){
                        code = i ;
                    } else{
                        codedinputbytebuffernano.rewindToPosition(valueTemp);
                        storeUnknownField(codedinputbytebuffernano, tag);
                    }
                }
                else if (tag == 16) {
                    // readUInt32 returns the raw 32 bits in a Java int, so wire values above
                    // Integer.MAX_VALUE show up as negative here.
                    messageType = codedinputbytebuffernano.readUInt32();
                }
                else if (tag == 26) {
                    // Tags 26, 34, 42 and 50 are fields 3 to 6 length-delimited; a repeated
                    // occurrence replaces the earlier bytes.
                    resultTitle = codedinputbytebuffernano.readBytes() ;
                }
                else if (tag == 34) {
                    resultSubtitle = codedinputbytebuffernano.readBytes() ;
                }
                else if (tag == 42) {
                    resultDetailTitle = codedinputbytebuffernano.readBytes() ;
                }
                else if (tag == 50) {
                    resultMessage = codedinputbytebuffernano.readBytes() ;
                }
                else if (tag == 56) {
                    // Tag 56 is field 7 varint (7<<3|0); readBool treats any non-zero varint as
                    // true.
                    needDlpCheck = codedinputbytebuffernano.readBool();
                }
                else {
                    // Unknown tags are kept so writeTo emits them again; a false return here means
                    // an end-group tag and stops the parse.
                    if (!super.storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }

    }



}
