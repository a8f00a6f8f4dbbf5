/*
 * Each callback carries a numeric code and a message; the SDK sets their meanings.
 */
package unnamed;

/**
 * What the meeting SDK reports to the one who starts it.
 */
public interface SdkListener {
    void onSetProxyResult(int code, String msg);

    void onSdkError(int code, String msg);

    void onSdkStatus(int code, String msg);

    void onInitResult(int code, String msg);
}
