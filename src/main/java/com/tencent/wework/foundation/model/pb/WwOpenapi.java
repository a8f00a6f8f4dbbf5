package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface WwOpenapi {

    /**
     * A JS API that a page may not call, and the message to show for it.
     */
    final class DenyJsApiInfo extends ExtendableMessageNano<DenyJsApiInfo> {

        public byte[] jsapi;
        public byte[] errmsg;

        public DenyJsApiInfo() {
            clear();
        }

        public static DenyJsApiInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DenyJsApiInfo(), data);
        }

        public DenyJsApiInfo clear() {
            jsapi = WireFormatNano.EMPTY_BYTES;
            errmsg = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!Arrays.equals(jsapi, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, jsapi);
            }
            if (!Arrays.equals(errmsg, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, errmsg);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (!Arrays.equals(jsapi, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(1, jsapi);
            }
            if (!Arrays.equals(errmsg, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(2, errmsg);
            }
            super.writeTo(codedoutputbytebuffernano);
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
                    return this;
                }
            }
        }
    }

    /**
     * The denied JS APIs of a page, with the message for entries that carry none.
     */
    final class DenyJsApiInfoList extends ExtendableMessageNano<DenyJsApiInfoList> {

        public DenyJsApiInfo[] list;
        public byte[] defaultErrmsg;

        public DenyJsApiInfoList() {
            clear();
        }

        public static DenyJsApiInfoList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DenyJsApiInfoList(), data);
        }

        public DenyJsApiInfoList clear() {
            list = new DenyJsApiInfo[0];
            defaultErrmsg = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (list != null) {
                for (DenyJsApiInfo info : list) {
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, info);
                    }
                }
            }
            if (!Arrays.equals(defaultErrmsg, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, defaultErrmsg);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (list != null) {
                for (DenyJsApiInfo info : list) {
                    if (info != null) {
                        codedoutputbytebuffernano.writeMessage(1, info);
                    }
                }
            }
            if (!Arrays.equals(defaultErrmsg, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(2, defaultErrmsg);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public DenyJsApiInfoList mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 10);
                    int k = list != null ? list.length : 0;
                    DenyJsApiInfo[] infos = new DenyJsApiInfo[k + j];
                    if (k != 0) {
                        System.arraycopy(list, 0, infos, 0, k);
                    }
                    for (; k < infos.length - 1; k++) {
                        infos[k] = new DenyJsApiInfo();
                        codedinputbytebuffernano.readMessage(infos[k]);
                        codedinputbytebuffernano.readTag();
                    }
                    infos[k] = new DenyJsApiInfo();
                    codedinputbytebuffernano.readMessage(infos[k]);
                    list = infos;
                } else if (tag == 18) {
                    defaultErrmsg = codedinputbytebuffernano.readBytes();
                } else if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }
}
