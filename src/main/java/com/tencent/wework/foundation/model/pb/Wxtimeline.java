/*
 * Defines protobuf-nano messages for posts dispatched to members and for the member and department
 * scope of the timeline. Each class follows the same life cycle: the constructor clears it to
 * defaults, parseFrom hands the bytes to MessageNano.mergeFrom and so to the class's own mergeFrom
 * loop, and computeSerializedSize with writeTo produce the output. MemberTaskRecord nests a
 * WxtimelineModel.SnsInfo as field 1, while GetSnsPermitRsp and SetSnsPermitReq share one layout
 * of two uint64 lists and a version. No state is shared between instances, and unknown fields read
 * in are stored by the base class and written back after the known ones.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nested classes here are implicitly public and static, so callers name them as
 * Wxtimeline.MemberTaskRecord and create them without an outer instance.
 */
public interface Wxtimeline {

    /** One member's record of a dispatched post. */
    final class MemberTaskRecord extends ExtendableMessageNano<MemberTaskRecord> {

        /**
         * Null means absent: computeSerializedSize and writeTo skip it, and mergeFrom creates it
         * only when field 1 arrives.
         */
        public WxtimelineModel.SnsInfo info;

        public MemberTaskRecord() {
            // Clearing sets every field to its default, so a new message reads as empty and has no
            // cached size.
            clear();
        }

        public static MemberTaskRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses a whole buffer into a fresh instance; malformed bytes surface as
            // InvalidProtocolBufferNanoException rather than a plain IOException.
            return MessageNano.mergeFrom(new MemberTaskRecord(), data);
        }

        public MemberTaskRecord clear() {
            info = null;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size query runs
            // computeSerializedSize again instead of returning a value left from before clear.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the base class total, which counts the stored unknown fields, so they
            // take up room in the output alongside info.
            int computeSerializedSize = super.computeSerializedSize();
            if (info != null) {
                // Must stay in step with writeTo: a nested message is written with its length in
                // front, so a field counted here but not written, or the reverse, would make the
                // enclosing length wrong.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (info != null) {
                codedoutputbytebuffernano.writeMessage(1, info);
            }
            // Unknown fields kept from parsing are written after the known field, so re-encoding a
            // parsed record does not drop them.
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public MemberTaskRecord mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                // Tag 0 means the end of the input or of the current length limit.
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form a
                // nested message uses.
                if (tag == 10) {
                    // Reusing an existing info means a second field 1, or a mergeFrom onto a
                    // filled record, merges into the old SnsInfo instead of replacing it.
                    if (info == null) {
                        info = new WxtimelineModel.SnsInfo();
                    }
                    codedinputbytebuffernano.readMessage(info);
                } else {
                    // Any other tag is kept as an unknown field; a false return ends this message
                    // early and returns what has been read so far.
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /** The members and departments of the moments scope, with its version. */
    final class GetSnsPermitRsp extends ExtendableMessageNano<GetSnsPermitRsp> {

        /**
         * Field 1 as uint64 values; parsed both from one-value-per-tag entries and from a packed
         * block, and always written one value per tag.
         */
        public long[] vid;
        /**
         * Field 2, handled exactly like vid in every method.
         */
        public long[] partyid;
        /**
         * Field 3; 0 is never written, so a version of 0 and an absent one read back the same.
         */
        public long version;

        public GetSnsPermitRsp() {
            clear();
        }

        public static GetSnsPermitRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetSnsPermitRsp(), data);
        }

        public GetSnsPermitRsp clear() {
            // Empty shared arrays rather than null, so the length checks and loops see zero
            // entries.
            vid = WireFormatNano.EMPTY_LONG_ARRAY;
            partyid = WireFormatNano.EMPTY_LONG_ARRAY;
            version = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Each element costs its own tag plus its varint; for example, two ids of 1 and 300
            // take 1+1 and 1+2 bytes, 5 in all.
            if (vid != null && vid.length > 0) {
                for (int i = 0; i < vid.length; i++) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, vid[i]);
                }
            }
            if (partyid != null && partyid.length > 0) {
                for (int i = 0; i < partyid.length; i++) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, partyid[i]);
                }
            }
            if (version != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, version);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            // Writes the lists in the unpacked form, one tag before every value, matching how
            // computeSerializedSize counts them.
            if (vid != null && vid.length > 0) {
                for (int i = 0; i < vid.length; i++) {
                    codedoutputbytebuffernano.writeUInt64(1, vid[i]);
                }
            }
            if (partyid != null && partyid.length > 0) {
                for (int i = 0; i < partyid.length; i++) {
                    codedoutputbytebuffernano.writeUInt64(2, partyid[i]);
                }
            }
            if (version != 0L) {
                codedoutputbytebuffernano.writeUInt64(3, version);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public GetSnsPermitRsp mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Tag 8 is field 1 as a single varint. The call counts how many tag-8 entries
                    // follow in a row, starting with the one just read, then rewinds, so the array
                    // grows once for the whole run.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 8);
                    int k = vid == null ? 0 : vid.length;
                    // Appends to what is already held: with 2 ids present and a run of 3, the new
                    // array has 5 slots and the first 2 are copied over.
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(vid, 0, newArr, 0, k);
                    }
                    // Each value but the last is followed by reading the next tag, which the count
                    // has shown to be another 8. The last value is read without it, so the outer
                    // loop's readTag sees the tag after the run.
                    for (; k < newArr.length - 1; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                        codedinputbytebuffernano.readTag();
                    }
                    newArr[k] = codedinputbytebuffernano.readUInt64();
                    vid = newArr;
                } else if (tag == 10) {
                    // Tag 10 is field 1 in packed form: a byte length, then varints back to back.
                    // The limit keeps reads inside that block, and the old limit is kept so it can
                    // be restored.
                    int limit = codedinputbytebuffernano.pushLimit(codedinputbytebuffernano.readRawVarint32());
                    int start = codedinputbytebuffernano.getPosition();
                    int j = 0;
                    // The first pass only counts values; a 3-byte block holding 1 and 300 gives a
                    // j of 2.
                    while (codedinputbytebuffernano.getBytesUntilLimit() > 0) {
                        codedinputbytebuffernano.readUInt64();
                        j++;
                    }
                    // Rewinds to the block start so the second pass reads the same values into the
                    // sized array.
                    codedinputbytebuffernano.rewindToPosition(start);
                    int k = vid == null ? 0 : vid.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(vid, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                    }
                    vid = newArr;
                    // Restores the outer limit; without it the rest of the message would look as
                    // if it ended at the packed block.
                    codedinputbytebuffernano.popLimit(limit);
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a single varint, read the same way as the tag 8 run but
                    // into partyid.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 16);
                    int k = partyid == null ? 0 : partyid.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(partyid, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length - 1; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                        codedinputbytebuffernano.readTag();
                    }
                    newArr[k] = codedinputbytebuffernano.readUInt64();
                    partyid = newArr;
                } else if (tag == 18) {
                    // Tag 18 is field 2 in packed form, counted, rewound and read like tag 10.
                    int limit = codedinputbytebuffernano.pushLimit(codedinputbytebuffernano.readRawVarint32());
                    int start = codedinputbytebuffernano.getPosition();
                    int j = 0;
                    while (codedinputbytebuffernano.getBytesUntilLimit() > 0) {
                        codedinputbytebuffernano.readUInt64();
                        j++;
                    }
                    codedinputbytebuffernano.rewindToPosition(start);
                    int k = partyid == null ? 0 : partyid.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(partyid, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                    }
                    partyid = newArr;
                    codedinputbytebuffernano.popLimit(limit);
                } else if (tag == 24) {
                    // A later version entry overwrites an earlier one: the lists append, but this
                    // scalar does not.
                    version = codedinputbytebuffernano.readUInt64();
                } else {
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Holds the same three fields as GetSnsPermitRsp (ids as field 1, departments as field 2,
     * version as field 3), with each list accepted in packed or unpacked form.
     */
    final class SetSnsPermitReq extends ExtendableMessageNano<SetSnsPermitReq> {

        public long[] vid;
        public long[] partyid;
        public long version;

        public SetSnsPermitReq() {
            clear();
        }

        /**
         * Resets to empty lists and version 0, so a reused instance starts from nothing before the
         * next merge.
         */
        public SetSnsPermitReq clear() {
            vid = WireFormatNano.EMPTY_LONG_ARRAY;
            partyid = WireFormatNano.EMPTY_LONG_ARRAY;
            version = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public SetSnsPermitReq mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            // Uses the same tag dispatch as GetSnsPermitRsp.mergeFrom, so bytes from one message
            // parse as the other with the same values.
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 8);
                    int k = vid == null ? 0 : vid.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(vid, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length - 1; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                        codedinputbytebuffernano.readTag();
                    }
                    newArr[k] = codedinputbytebuffernano.readUInt64();
                    vid = newArr;
                } else if (tag == 10) {
                    // Packed ids are counted in one pass, rewound, then read into the grown array
                    // before the outer limit is restored.
                    int limit = codedinputbytebuffernano.pushLimit(codedinputbytebuffernano.readRawVarint32());
                    int start = codedinputbytebuffernano.getPosition();
                    int j = 0;
                    while (codedinputbytebuffernano.getBytesUntilLimit() > 0) {
                        codedinputbytebuffernano.readUInt64();
                        j++;
                    }
                    codedinputbytebuffernano.rewindToPosition(start);
                    int k = vid == null ? 0 : vid.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(vid, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                    }
                    vid = newArr;
                    codedinputbytebuffernano.popLimit(limit);
                } else if (tag == 16) {
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 16);
                    int k = partyid == null ? 0 : partyid.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(partyid, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length - 1; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                        codedinputbytebuffernano.readTag();
                    }
                    newArr[k] = codedinputbytebuffernano.readUInt64();
                    partyid = newArr;
                } else if (tag == 18) {
                    int limit = codedinputbytebuffernano.pushLimit(codedinputbytebuffernano.readRawVarint32());
                    int start = codedinputbytebuffernano.getPosition();
                    int j = 0;
                    while (codedinputbytebuffernano.getBytesUntilLimit() > 0) {
                        codedinputbytebuffernano.readUInt64();
                        j++;
                    }
                    codedinputbytebuffernano.rewindToPosition(start);
                    int k = partyid == null ? 0 : partyid.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(partyid, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                    }
                    partyid = newArr;
                    codedinputbytebuffernano.popLimit(limit);
                } else if (tag == 24) {
                    // The last version read wins.
                    version = codedinputbytebuffernano.readUInt64();
                } else {
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

}
