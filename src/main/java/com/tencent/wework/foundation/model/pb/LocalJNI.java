package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface LocalJNI {

    /**
     * Names a conversation by its type and the id of its remote side.
     */
    final class ConversationKey extends ExtendableMessageNano<ConversationKey> {

        public int type;
        public long remoteId;

        public ConversationKey() {
            clear();
        }

        public static ConversationKey parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConversationKey(), data);
        }

        public ConversationKey clear() {
            type = 0;
            remoteId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (type != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (remoteId != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, remoteId);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (type != 0) {
                codedoutputbytebuffernano.writeInt32(1, type);
            }
            if (remoteId != 0L) {
                codedoutputbytebuffernano.writeUInt64(2, remoteId);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public ConversationKey mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    type = codedinputbytebuffernano.readInt32();
                } else if (tag == 16) {
                    remoteId = codedinputbytebuffernano.readUInt64();
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }

    final class ConversationKeyList extends ExtendableMessageNano<ConversationKeyList> {

        public ConversationKey[] converationKeyList;

        public ConversationKeyList() {
            clear();
        }

        public static ConversationKeyList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConversationKeyList(), data);
        }

        public ConversationKeyList clear() {
            converationKeyList = new ConversationKey[0];
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (converationKeyList != null) {
                for (ConversationKey key : converationKeyList) {
                    if (key != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, key);
                    }
                }
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (converationKeyList != null) {
                for (ConversationKey key : converationKeyList) {
                    if (key != null) {
                        codedoutputbytebuffernano.writeMessage(1, key);
                    }
                }
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public ConversationKeyList mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 10);
                    int k = converationKeyList != null ? converationKeyList.length : 0;
                    ConversationKey[] keys = new ConversationKey[k + j];
                    if (k != 0) {
                        System.arraycopy(converationKeyList, 0, keys, 0, k);
                    }
                    for (; k < keys.length - 1; k++) {
                        keys[k] = new ConversationKey();
                        codedinputbytebuffernano.readMessage(keys[k]);
                        codedinputbytebuffernano.readTag();
                    }
                    keys[k] = new ConversationKey();
                    codedinputbytebuffernano.readMessage(keys[k]);
                    converationKeyList = keys;
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }
}
