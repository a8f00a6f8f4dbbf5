package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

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
                if (tag == 0 || !storeUnknownField(codedinputbytebuffernano, tag)) {
                    return this;
                }
            }
        }
    }
}
