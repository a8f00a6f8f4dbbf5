package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Wxtimeline {

    /** One member's record of a dispatched post. */
    final class MemberTaskRecord extends ExtendableMessageNano<MemberTaskRecord> {

        public WxtimelineModel.SnsInfo info;

        public MemberTaskRecord() {
            clear();
        }

        public static MemberTaskRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MemberTaskRecord(), data);
        }

        public MemberTaskRecord clear() {
            info = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (info != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (info != null) {
                codedoutputbytebuffernano.writeMessage(1, info);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public MemberTaskRecord mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (info == null) {
                        info = new WxtimelineModel.SnsInfo();
                    }
                    codedinputbytebuffernano.readMessage(info);
                } else {
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

}
