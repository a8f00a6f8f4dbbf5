/*
 * Defines the protobuf-nano messages that describe a single timeline post and the dispatch data
 * built around it. SnsInfo is the core record: SnsInfoL and MyDispatchTaskData each carry one as
 * nested field 1, and MyDispatchDataL in turn nests a MyDispatchTaskData with a state, so a parsed
 * MyDispatchDataL reaches the post through taskData.info. SnsOpKey stands apart with a uint64 and
 * a bytes key. Every class parses through parseFrom into its own mergeFrom loop and writes through
 * computeSerializedSize and writeTo, leaving out fields at their default value.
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

/**
 * Serves only as a namespace; its nested classes are implicitly public and static.
 */
public interface WxtimelineModel {

    /** Key of one post: its id and postid. */
    final class SnsOpKey extends ExtendableMessageNano<SnsOpKey> {

        /**
         * Field 1 as uint64 in a Java long, so values above Long.MAX_VALUE show up negative.
         */
        public long id;
        /**
         * Field 2 as raw bytes; an empty array is the default and is not written.
         */
        public byte[] postid;

        public SnsOpKey() {
            clear();
        }

        public static SnsOpKey parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SnsOpKey(), data);
        }

        public SnsOpKey clear() {
            id = 0L;
            // The shared empty array is the default marker the write path compares against.
            postid = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (id != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, id);
            }
            // Compares by content, not identity, so any zero-length array counts as absent, not
            // only the shared constant.
            if (!Arrays.equals(postid, WireFormatNano.EMPTY_BYTES)) {
                // A bytes field costs a tag, a length varint and the data; a 16-byte postid takes
                // 1+1+16 = 18 bytes.
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, postid);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (id != 0L) {
                codedoutputbytebuffernano.writeUInt64(1, id);
            }
            if (!Arrays.equals(postid, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(2, postid);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public SnsOpKey mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint and tag 18 is field 2 as length-delimited bytes; a
                // repeated entry replaces the earlier value.
                if (tag == 8) {
                    id = codedinputbytebuffernano.readUInt64();
                } else if (tag == 18) {
                    postid = codedinputbytebuffernano.readBytes();
                } else {
                    // Unknown tags are kept for re-encoding; a false return stops parsing with
                    // what has been read.
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /** One post: id, postid, content (UTF-8 text) and time in seconds. */
    final class SnsInfo extends ExtendableMessageNano<SnsInfo> {

        /**
         * Field 1 as uint64, not written when 0.
         */
        public long sid;
        public byte[] postid;
        /**
         * Kept as raw bytes, since this class does no decoding; callers convert it to a String
         * themselves.
         */
        public byte[] content;
        /**
         * Field 4, read with readUInt32 into an int: an unsigned value of 2^31 or more reads back
         * negative, and 0 is not written.
         */
        public int time;

        public SnsInfo() {
            clear();
        }

        public static SnsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SnsInfo(), data);
        }

        public SnsInfo clear() {
            sid = 0L;
            postid = WireFormatNano.EMPTY_BYTES;
            content = WireFormatNano.EMPTY_BYTES;
            time = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Counts the four fields in field order, skipping defaults. It must match the
            // conditions in writeTo exactly, because a SnsInfo nested in another message is
            // prefixed with the size found here.
            int computeSerializedSize = super.computeSerializedSize();
            if (sid != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, sid);
            }
            if (!Arrays.equals(postid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, postid);
            }
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, content);
            }
            if (time != 0) {
                // computeUInt32Size sizes the int as unsigned, so a time of 100 takes 1 tag byte
                // plus 1 value byte.
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, time);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (sid != 0L) {
                codedoutputbytebuffernano.writeUInt64(1, sid);
            }
            if (!Arrays.equals(postid, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(2, postid);
            }
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                codedoutputbytebuffernano.writeBytes(3, content);
            }
            if (time != 0) {
                codedoutputbytebuffernano.writeUInt32(4, time);
            }
            // Unknown fields kept from parsing follow the four known ones.
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public SnsInfo mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags follow field << 3 | wire type: 8 and 32 are varints for fields 1 and 4,
                // while 18 and 26 are the byte fields 2 and 3.
                if (tag == 8) {
                    sid = codedinputbytebuffernano.readUInt64();
                } else if (tag == 18) {
                    postid = codedinputbytebuffernano.readBytes();
                } else if (tag == 26) {
                    content = codedinputbytebuffernano.readBytes();
                } else if (tag == 32) {
                    time = codedinputbytebuffernano.readUInt32();
                } else {
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Wraps one SnsInfo as field 1, so its encoding is the post's bytes with a tag and a length in
     * front.
     */
    final class SnsInfoL extends ExtendableMessageNano<SnsInfoL> {

        /**
         * Null when absent, and then not written.
         */
        public SnsInfo sns;

        public SnsInfoL() {
            clear();
        }

        public static SnsInfoL parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SnsInfoL(), data);
        }

        public SnsInfoL clear() {
            sns = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (sns != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, sns);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (sns != null) {
                codedoutputbytebuffernano.writeMessage(1, sns);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public SnsInfoL mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // An existing sns is merged into, so fields missing from the new bytes keep
                    // their old values.
                    if (sns == null) {
                        sns = new SnsInfo();
                    }
                    codedinputbytebuffernano.readMessage(sns);
                } else {
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /** A dispatched post with its send counts. */
    final class MyDispatchTaskData extends ExtendableMessageNano<MyDispatchTaskData> {

        public SnsInfo info;
        /**
         * Fields 2 to 5 are uint64 counters; 0 is never written, so a count of 0 and an absent one
         * read the same.
         */
        public long totalMemCnt;
        public long totalCustomerCnt;
        public long unsendMemCnt;
        public long unsendCustomerCnt;

        public MyDispatchTaskData() {
            clear();
        }

        public static MyDispatchTaskData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MyDispatchTaskData(), data);
        }

        public MyDispatchTaskData clear() {
            info = null;
            totalMemCnt = 0L;
            totalCustomerCnt = 0L;
            unsendMemCnt = 0L;
            unsendCustomerCnt = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (info != null) {
                // info is sized with its length prefix; a SnsInfo of 20 bytes adds 1 tag byte, 1
                // length byte and 20 bytes of data, 22 in all.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            if (totalMemCnt != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, totalMemCnt);
            }
            if (totalCustomerCnt != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, totalCustomerCnt);
            }
            if (unsendMemCnt != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, unsendMemCnt);
            }
            if (unsendCustomerCnt != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(5, unsendCustomerCnt);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (info != null) {
                codedoutputbytebuffernano.writeMessage(1, info);
            }
            if (totalMemCnt != 0L) {
                codedoutputbytebuffernano.writeUInt64(2, totalMemCnt);
            }
            if (totalCustomerCnt != 0L) {
                codedoutputbytebuffernano.writeUInt64(3, totalCustomerCnt);
            }
            if (unsendMemCnt != 0L) {
                codedoutputbytebuffernano.writeUInt64(4, unsendMemCnt);
            }
            if (unsendCustomerCnt != 0L) {
                codedoutputbytebuffernano.writeUInt64(5, unsendCustomerCnt);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public MyDispatchTaskData mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 merges into any existing info; tags 16, 24, 32 and 40 are fields 2 to 5
                // as varints, each overwriting the previous value.
                if (tag == 10) {
                    if (info == null) {
                        info = new SnsInfo();
                    }
                    codedinputbytebuffernano.readMessage(info);
                } else if (tag == 16) {
                    totalMemCnt = codedinputbytebuffernano.readUInt64();
                } else if (tag == 24) {
                    totalCustomerCnt = codedinputbytebuffernano.readUInt64();
                } else if (tag == 32) {
                    unsendMemCnt = codedinputbytebuffernano.readUInt64();
                } else if (tag == 40) {
                    unsendCustomerCnt = codedinputbytebuffernano.readUInt64();
                } else {
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /** One row of the enterprise dispatch list; state 2 is still sending. */
    final class MyDispatchDataL extends ExtendableMessageNano<MyDispatchDataL> {

        /**
         * Field 1 as a nested message, null when absent.
         */
        public MyDispatchTaskData taskData;
        /**
         * Field 2 as int32; 0 is the default and is not written.
         */
        public int state;

        public MyDispatchDataL() {
            clear();
        }

        public static MyDispatchDataL parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MyDispatchDataL(), data);
        }

        public MyDispatchDataL clear() {
            taskData = null;
            state = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (taskData != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, taskData);
            }
            if (state != 0) {
                // int32 encoding sign-extends to 64 bits, so a negative state takes 10 bytes,
                // while small positive values take 1.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, state);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (taskData != null) {
                codedoutputbytebuffernano.writeMessage(1, taskData);
            }
            if (state != 0) {
                codedoutputbytebuffernano.writeInt32(2, state);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public MyDispatchDataL mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Reuses an existing taskData, so a repeated field 1 merges rather than
                    // replaces, down to its nested info.
                    if (taskData == null) {
                        taskData = new MyDispatchTaskData();
                    }
                    codedinputbytebuffernano.readMessage(taskData);
                } else if (tag == 16) {
                    // readInt32 returns the value as written, negatives included.
                    state = codedinputbytebuffernano.readInt32();
                } else {
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

}
