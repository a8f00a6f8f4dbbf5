package com.tencent.wework.foundation.callback;

/**
 * A failed request: its error code and message, and whether the server gave them.
 */
public class CgiError extends Exception {
    public final int code;
    public final boolean fromServer;

    private CgiError(int code, String msg, boolean fromServer) {
        super(msg);
        this.code = code;
        this.fromServer = fromServer;
    }

    public static CgiError makeExcept(int code, String msg) {
        return new CgiError(code, msg, false);
    }

    public static CgiError serverError(int code, String msg) {
        return new CgiError(code, msg, true);
    }
}
