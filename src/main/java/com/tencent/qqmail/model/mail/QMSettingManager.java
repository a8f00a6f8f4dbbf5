/*
 * Keeps one process-wide instance that stores the server time in seconds. The field is volatile,
 * so a time set on one thread is read at once on another.
 */
package com.tencent.qqmail.model.mail;

/** The mail settings that the services keep. */
public class QMSettingManager {

    private static final QMSettingManager INSTANCE = new QMSettingManager();

    /** The mail server's time in seconds, as its last answer gave it. */
    private volatile long svrTime;

    public static QMSettingManager sharedInstance() {
        return INSTANCE;
    }

    public void setSvrTime(long svrTime) {
        this.svrTime = svrTime;
    }

    public long getSvrTime() {
        return svrTime;
    }
}
