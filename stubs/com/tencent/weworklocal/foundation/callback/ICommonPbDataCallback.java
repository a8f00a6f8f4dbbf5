package com.tencent.weworklocal.foundation.callback;

/** Stand-in for the native core's callback of a call answering protobuf bytes. */
public interface ICommonPbDataCallback {
    void onResult(int errorCode, String msg, byte[] data);
}
