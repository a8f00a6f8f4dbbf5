/*
 * Pairs a DebugItem with a tap action. LocalDebugFlagSettingActivity checks for ClickDebugItem
 * when an item is tapped and calls mCallback.onClick with itself.
 */
package com.tencent.wework.setting.api;

import android.app.Activity;

public class ClickDebugItemFactory {

    /** What a tap on a debug item does, given the settings activity. */
    public interface IOnItemClickCallback {
        void onClick(Activity activity);
    }

    /** A debug item that runs its callback when tapped. */
    public static class ClickDebugItem extends DebugItem {
        /**
         * Public and read without a null check on tap, so it must be non-null.
         */
        public IOnItemClickCallback mCallback;

        public ClickDebugItem(DebugKey debugKey, IOnItemClickCallback callback) {
            super(debugKey);
            this.mCallback = callback;
        }
    }
}
