/*
 * Protobuf nano messages that are parsed from the wire format: each mergeFrom loops over tags from
 * a CodedInputByteBufferNano, fills the matching field, and keeps any other field as unknown data
 * until the input ends. ConversationKeyList holds a growing array of ConversationKey, and each key
 * is filled by its own mergeFrom through readMessage.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface LocalJNI {

    /**
     * Names a conversation by its type and the id of its remote side.
     */
    final class ConversationKey extends ExtendableMessageNano<ConversationKey> {

        public int type;
        /**
         * Read from field 2 (tag 16) as uint64, so values of 2^63 or more land in this signed long
         * as negatives.
         */
        public long remoteId;

        public ConversationKey() {
            clear();
        }

        public ConversationKey clear() {
            type = 0;
            remoteId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ConversationKey mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                // Tag 0 means the input is exhausted, so parsing stops with what has been read.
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

        /**
         * Grows with each run of field-1 entries read; clear resets it to an empty array, not
         * null.
         */
        public ConversationKey[] converationKeyList;

        public ConversationKeyList() {
            clear();
        }

        public ConversationKeyList clear() {
            converationKeyList = new ConversationKey[0];
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ConversationKeyList mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Counts how many field-1 entries follow back to back, the current one
                    // included, so j is at least 1.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 10);
                    int k = converationKeyList != null ? converationKeyList.length : 0;
                    ConversationKey[] keys = new ConversationKey[k + j];
                    if (k != 0) {
                        System.arraycopy(converationKeyList, 0, keys, 0, k);
                    }
                    // Every entry but the last also consumes the next field-1 tag, which j already
                    // showed is there; the last is read without it so the outer loop reads the
                    // following tag itself. Example: 2 keys held and 3 on the wire give a 5-slot
                    // array, slots 2 and 3 filled here and slot 4 below.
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
