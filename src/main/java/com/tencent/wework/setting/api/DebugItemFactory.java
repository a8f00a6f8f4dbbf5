/*
 * Holds shared defaults and a static registry for debug items. Each item is identified by a
 * DebugKey. The registry map groups items under those keys, so its buckets follow DebugKey's
 * case-insensitive parent-id equality. Nested types add a handler that forwards messages to a
 * weakly held callback, a NullPointerException subclass with a fixed message, and a folder item
 * that wraps a list of child items.
 */
package com.tencent.wework.setting.api;

import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.HandlerCallback;

public class DebugItemFactory implements Serializable {
    public static final String DEFAULT_DEBUG_ITEM_NAME = "unknown";
    /**
     * Parent id that a default-constructed DebugKey also uses.
     */
    public static final String DEFAULT_DEBUG_ITEM_PARENT_ID = "调试开关";
    public static final String DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID = null;
    public static final int DEFAULT_DEBUG_ITEM_TAG = 101;
    public static final String DEFAULT_STICKIED_LIST_FILE_NAME = "StickiedList";
    public static final int DEFAULT_TAG_FLOAT_BAR_HEIGHT = 26;
    /**
     * Keys that share a parent id, ignoring case, land in one bucket, even when their names or
     * tags differ; the field starts out null.
     */
    public static HashMap<DebugKey, LinkedList<DebugItem>> sDataList;
    public DebugKey mDebugKey;
    public static final String TAG = "DebugFlagSettingActivity3";
    /**
     * These static copies start at the defaults above but can be reassigned, and the change is
     * seen by every instance.
     */
    public static String mName = "unknown";
    public static String mParentId = "调试开关";
    public static int mTag = DEFAULT_DEBUG_ITEM_TAG;

    /**
     * Forwards messages to a weakly held callback so the handler does not keep it alive.
     */
    public static final class WeakCallbackHandler extends Handler {
        public WeakReference<HandlerCallback> callback = null;

        public WeakCallbackHandler(HandlerCallback handlerCallback) {
            this.callback = new WeakReference<>(handlerCallback);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the callback has been garbage collected, incoming messages are dropped without
            // error.
            if (this.callback.get() != null) {
                this.callback.get().handleMessage(msg);
            }
        }
    }

    /**
     * Because it extends NullPointerException, any catch of NullPointerException or
     * RuntimeException also catches it.
     */
    public static class ManulCrash extends NullPointerException {
        public ManulCrash() {
            super("ManulCrash for debug");
        }
    }

    public static class FolderDebugItem extends DebugItem {
        private List<DebugItem> mItems;

        public FolderDebugItem(DebugKey debugKey, List<DebugItem> itemList) {
            super(debugKey);
            // Sets the type field inherited from DebugItem to 1 for folders.
            this.mType = 1;
            // The list reference is kept as passed, so later changes the caller makes to it show
            // through getItems.
            this.mItems = itemList;
        }

        public List<DebugItem> getItems() {
            return this.mItems;
        }
    }
}
