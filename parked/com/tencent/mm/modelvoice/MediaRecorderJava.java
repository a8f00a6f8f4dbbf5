/*
 * Wraps MediaRecorder's static Silk calls, keeping one decoder handle and one encoder handle in
 * MediaRecorder's static fields. The init methods pass the current handle in and store whatever
 * handle comes back. The control, decode, encode and sample-rate calls pass the stored handle, so
 * they depend on an earlier init. The uninit methods clear the field before releasing the old
 * handle.
 */
package com.tencent.mm.modelvoice;

import unnamed.bmp;

public class MediaRecorderJava {
    private static final String TAG = "MediaRecorderJava";

    public static int SilkDecInit(int sampleRate, byte[] data, int length) {
        long newHandle = MediaRecorder.SilkDecInit(sampleRate, data, length, MediaRecorder.silkDecHandle);
        bmp.v(TAG, "SilkDecInit new instance:", Long.valueOf(MediaRecorder.silkDecHandle), Long.valueOf(newHandle));
        // The result is stored even when it is zero, so a failed init leaves no usable decoder
        // handle for later calls.
        MediaRecorder.silkDecHandle = newHandle;
        // A zero handle maps to -1, and any other handle maps to 0.
        return 0 != newHandle ? 0 : -1;
    }

    public static int SilkDecUnInit() {
        long oldHandle = MediaRecorder.silkDecHandle;
        // The field is zeroed before the release call, so it reads zero whatever that call
        // returns.
        MediaRecorder.silkDecHandle = 0L;
        return MediaRecorder.SilkDecUnInit(oldHandle);
    }

    public static int SilkEncInit(int sampleRate, int bitRate, int complexity) {
        long newHandle = MediaRecorder.SilkEncInit(sampleRate, bitRate, complexity, MediaRecorder.silkEncHandle);
        bmp.v(TAG, "SilkEncInit new instance:", Long.valueOf(MediaRecorder.silkEncHandle), Long.valueOf(newHandle));
        MediaRecorder.silkEncHandle = newHandle;
        return 0 != newHandle ? 0 : -1;
    }

    public static int SilkEncUnInit() {
        long oldHandle = MediaRecorder.silkEncHandle;
        MediaRecorder.silkEncHandle = 0L;
        return MediaRecorder.SilkEncUnInit(oldHandle);
    }

    public static int SetVoiceSilkControl(int key, int value) {
        return MediaRecorder.SetVoiceSilkControl(key, value, MediaRecorder.silkEncHandle);
    }

    public static int SetVoiceSilkDecControl(int key, byte[] data, int length) {
        return MediaRecorder.SetVoiceSilkDecControl(key, data, length, MediaRecorder.silkDecHandle);
    }

    public static int SilkDoDec(byte[] output, short length) {
        return MediaRecorder.SilkDoDec(output, length, MediaRecorder.silkDecHandle);
    }

    public static int SilkDoEnc(byte[] input, short inputLength, byte[] output, short[] outputLength, boolean flush) {
        return MediaRecorder.SilkDoEnc(input, inputLength, output, outputLength, flush, MediaRecorder.silkEncHandle);
    }

    public static int SilkGetEncSampleRate(byte[] data) {
        return MediaRecorder.SilkGetEncSampleRate(data, MediaRecorder.silkEncHandle);
    }
}
