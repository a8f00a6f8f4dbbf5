/*
 * Parses a list of denied JS APIs: DenyJsApiInfoList's mergeFrom reads repeated field 1 into an
 * array of DenyJsApiInfo, each filled by its own mergeFrom through readMessage, and field 2 into
 * defaultErrmsg. Both keep fields they do not know as unknown data.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface WwOpenapi {

    /**
     * A JS API that a page may not call, and the message to show for it.
     */
    final class DenyJsApiInfo extends ExtendableMessageNano<DenyJsApiInfo> {

        /**
         * Raw bytes of field 1 (tag 10), not decoded here; clear sets it to an empty array rather
         * than null.
         */
        public byte[] jsapi;
        public byte[] errmsg;

        public DenyJsApiInfo() {
            clear();
        }

        public DenyJsApiInfo clear() {
            jsapi = WireFormatNano.EMPTY_BYTES;
            errmsg = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public DenyJsApiInfo mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    jsapi = codedinputbytebuffernano.readBytes();
                } else if (tag == 18) {
                    errmsg = codedinputbytebuffernano.readBytes();
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    // Unknown tags are kept; a false result stops parsing.
                    return this;
                }
            }
        }
    }

    /**
     * The denied JS APIs of a page, with the message for entries that carry none.
     */
    final class DenyJsApiInfoList extends ExtendableMessageNano<DenyJsApiInfoList> {

        /**
         * Never null after clear; each run of field-1 entries is appended to it.
         */
        public DenyJsApiInfo[] list;
        public byte[] defaultErrmsg;

        public DenyJsApiInfoList() {
            clear();
        }

        public DenyJsApiInfoList clear() {
            list = new DenyJsApiInfo[0];
            defaultErrmsg = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public DenyJsApiInfoList mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // j counts back-to-back field-1 entries including the current one, so it is at
                    // least 1.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 10);
                    int k = list != null ? list.length : 0;
                    DenyJsApiInfo[] infos = new DenyJsApiInfo[k + j];
                    if (k != 0) {
                        System.arraycopy(list, 0, infos, 0, k);
                    }
                    // Entries before the last also consume the next tag 10 already counted; the
                    // last is read alone so the outer loop takes the following tag. Example: an
                    // empty list and 2 entries fill slot 0 here and slot 1 below.
                    for (; k < infos.length - 1; k++) {
                        infos[k] = new DenyJsApiInfo();
                        codedinputbytebuffernano.readMessage(infos[k]);
                        codedinputbytebuffernano.readTag();
                    }
                    infos[k] = new DenyJsApiInfo();
                    codedinputbytebuffernano.readMessage(infos[k]);
                    list = infos;
                } else if (tag == 18) {
                    // A later field 2 replaces an earlier one.
                    defaultErrmsg = codedinputbytebuffernano.readBytes();
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }
}
