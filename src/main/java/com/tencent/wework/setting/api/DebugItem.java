/*
 * The base entry of the debug list. LocalDebugFlagSettingActivity uses mDebugKey as the map key
 * when it files the item.
 */
package com.tencent.wework.setting.api;

/**
 * An entry of the debug settings, filed under its key's parent id.
 */
public class DebugItem {
    public DebugKey mDebugKey;
    public int mType;

    public DebugItem(DebugKey debugKey) {
        this.mDebugKey = debugKey;
    }
}
