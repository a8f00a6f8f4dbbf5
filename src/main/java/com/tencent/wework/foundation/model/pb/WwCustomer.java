/*
 * Protobuf nano messages for a service group: ServiceGroupData carries the group's id, name and
 * level plus two nested UsersAndPartiesData lists, one of owners and one of service people. Each
 * class serializes through computeSerializedSize and writeTo, which must walk the same fields in
 * the same order, and parses through a mergeFrom tag loop; parseFrom builds a fresh instance from
 * a byte array. Unknown fields kept by mergeFrom are written back after the known ones. Fields at
 * their default value are not written, so they read back as defaults.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface WwCustomer {

    /** Members (vids) and departments (partyIds). */
    final class UsersAndPartiesData extends ExtendableMessageNano<UsersAndPartiesData> {

        /**
         * Held as signed longs though read and written as uint64; entries keep wire order, and a
         * merge appends rather than replaces.
         */
        public long[] vids;
        public long[] partyIds;

        public UsersAndPartiesData() {
            clear();
        }

        public static UsersAndPartiesData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UsersAndPartiesData(), data);
        }

        public UsersAndPartiesData clear() {
            // Shared empty arrays, not null, so the size and write loops see length 0 and skip the
            // field.
            vids = WireFormatNano.EMPTY_LONG_ARRAY;
            partyIds = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, counted by the superclass.
            int computeSerializedSize = super.computeSerializedSize();
            // Each id is sized as its own tagged field, one tag byte plus its varint, matching the
            // unpacked form writeTo uses; e.g. vids {5, 300} cost 2 + 3 = 5 bytes.
            if (vids != null && vids.length > 0) {
                for (int i = 0; i < vids.length; i++) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, vids[i]);
                }
            }
            if (partyIds != null && partyIds.length > 0) {
                for (int i = 0; i < partyIds.length; i++) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, partyIds[i]);
                }
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            // Written unpacked, one tag 8 per id; mergeFrom reads this form under tag 8 and the
            // packed form under tag 10.
            if (vids != null && vids.length > 0) {
                for (int i = 0; i < vids.length; i++) {
                    codedoutputbytebuffernano.writeUInt64(1, vids[i]);
                }
            }
            if (partyIds != null && partyIds.length > 0) {
                for (int i = 0; i < partyIds.length; i++) {
                    codedoutputbytebuffernano.writeUInt64(2, partyIds[i]);
                }
            }
            // Unknown fields kept from parsing go after the known ones.
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public UsersAndPartiesData mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Unpacked vids: tag 8 is field 1 as a varint.
                if (tag == 8) {
                    // Counts consecutive tag-8 entries, the current one included, so j is at least
                    // 1.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 8);
                    int k = vids == null ? 0 : vids.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(vids, 0, newArr, 0, k);
                    }
                    // All but the last value also consume the next tag 8 that j already counted;
                    // the last is read alone so the outer loop reads the following tag. Example: 1
                    // vid held and 3 on the wire give a 4-slot array filled at slots 1, 2 and 3.
                    for (; k < newArr.length - 1; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                        codedinputbytebuffernano.readTag();
                    }
                    newArr[k] = codedinputbytebuffernano.readUInt64();
                    vids = newArr;
                } else if (tag == 10) {
                    // Confines reads to the packed bytes; limit is the previous limit, restored by
                    // popLimit at the end.
                    int limit = codedinputbytebuffernano.pushLimit(codedinputbytebuffernano.readRawVarint32());
                    int start = codedinputbytebuffernano.getPosition();
                    int j = 0;
                    // First pass only counts the varints so the array can be sized once; e.g. a
                    // length of 3 holding 1 and 300 gives j = 2.
                    while (codedinputbytebuffernano.getBytesUntilLimit() > 0) {
                        codedinputbytebuffernano.readUInt64();
                        j++;
                    }
                    // Back to the first varint for the second pass, which stores them.
                    codedinputbytebuffernano.rewindToPosition(start);
                    int k = vids == null ? 0 : vids.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(vids, 0, newArr, 0, k);
                    }
                    // No tag sits between packed values, so unlike the tag-8 branch every slot is
                    // read in this loop.
                    for (; k < newArr.length; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                    }
                    vids = newArr;
                    codedinputbytebuffernano.popLimit(limit);
                } else if (tag == 16) {
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 16);
                    int k = partyIds == null ? 0 : partyIds.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(partyIds, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length - 1; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                        codedinputbytebuffernano.readTag();
                    }
                    newArr[k] = codedinputbytebuffernano.readUInt64();
                    partyIds = newArr;
                } else if (tag == 18) {
                    int limit = codedinputbytebuffernano.pushLimit(codedinputbytebuffernano.readRawVarint32());
                    int start = codedinputbytebuffernano.getPosition();
                    int j = 0;
                    while (codedinputbytebuffernano.getBytesUntilLimit() > 0) {
                        codedinputbytebuffernano.readUInt64();
                        j++;
                    }
                    codedinputbytebuffernano.rewindToPosition(start);
                    int k = partyIds == null ? 0 : partyIds.length;
                    long[] newArr = new long[k + j];
                    if (k != 0) {
                        System.arraycopy(partyIds, 0, newArr, 0, k);
                    }
                    for (; k < newArr.length; k++) {
                        newArr[k] = codedinputbytebuffernano.readUInt64();
                    }
                    partyIds = newArr;
                    codedinputbytebuffernano.popLimit(limit);
                } else {
                    // Other tags are kept as unknown data; false ends parsing.
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /** A service group: id, name, level, owners and service people. */
    final class ServiceGroupData extends ExtendableMessageNano<ServiceGroupData> {

        /**
         * Written as uint64 field 1 only when non-zero.
         */
        public long groupId;
        /**
         * Must not be null when serializing, since equals is called on it.
         */
        public String groupName;
        public int levelId;
        /**
         * Null means absent: nothing is written for it, and mergeFrom creates it only when field 4
         * arrives.
         */
        public UsersAndPartiesData ownerData;
        public UsersAndPartiesData servicePeople;

        public ServiceGroupData() {
            clear();
        }

        public static ServiceGroupData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ServiceGroupData(), data);
        }

        public ServiceGroupData clear() {
            groupId = 0L;
            groupName = "";
            levelId = 0;
            ownerData = null;
            servicePeople = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (groupId != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, groupId);
            }
            if (!groupName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, groupName);
            }
            if (levelId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, levelId);
            }
            if (ownerData != null) {
                // computeMessageSize counts the nested message's own size plus its tag and length
                // prefix.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, ownerData);
            }
            if (servicePeople != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, servicePeople);
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws IOException {
            if (groupId != 0L) {
                codedoutputbytebuffernano.writeUInt64(1, groupId);
            }
            if (!groupName.equals("")) {
                codedoutputbytebuffernano.writeString(2, groupName);
            }
            if (levelId != 0) {
                codedoutputbytebuffernano.writeInt32(3, levelId);
            }
            if (ownerData != null) {
                codedoutputbytebuffernano.writeMessage(4, ownerData);
            }
            if (servicePeople != null) {
                codedoutputbytebuffernano.writeMessage(5, servicePeople);
            }
            super.writeTo(codedoutputbytebuffernano);
        }

        @Override
        public ServiceGroupData mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano) throws IOException {
            while (true) {
                int tag = codedinputbytebuffernano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    groupId = codedinputbytebuffernano.readUInt64();
                } else if (tag == 18) {
                    groupName = codedinputbytebuffernano.readString();
                } else if (tag == 24) {
                    levelId = codedinputbytebuffernano.readInt32();
                } else if (tag == 34) {
                    // A repeated field 4 merges into the existing object, so its ids are appended
                    // to those already read.
                    if (ownerData == null) {
                        ownerData = new UsersAndPartiesData();
                    }
                    codedinputbytebuffernano.readMessage(ownerData);
                } else if (tag == 42) {
                    if (servicePeople == null) {
                        servicePeople = new UsersAndPartiesData();
                    }
                    codedinputbytebuffernano.readMessage(servicePeople);
                } else {
                    if (!storeUnknownField(codedinputbytebuffernano, tag)) {
                        return this;
                    }
                }
            }
        }
    }

}
