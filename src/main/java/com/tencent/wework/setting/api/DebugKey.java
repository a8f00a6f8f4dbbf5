/*
 * Identifies a debug item by a name, a parent id, an optional super-parent id and an integer tag.
 * Fields left unset by a constructor keep the defaults from DebugItemFactory. Equality and hashing
 * look only at the parent id, ignoring case, so keys with different names or tags still collide in
 * maps.
 */
package com.tencent.wework.setting.api;

import java.io.Serializable;

public class DebugKey implements Serializable {
    public String mName = "unknown";
    public String mParentId = "调试开关";
    public String mSupParentId = null;
    public int mTag = DebugItemFactory.DEFAULT_DEBUG_ITEM_TAG;

    /**
     * For example, a key with name "a" and parent "X" equals one with name "b" and parent "x"; a
     * null mParentId throws here.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof DebugKey)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        return this.mParentId.equalsIgnoreCase(((DebugKey) o).mParentId);
    }

    public int hashCode() {
        // Lowercases with Locale.ROOT, so the hash does not shift with the device locale.
        return this.mParentId.toLowerCase(java.util.Locale.ROOT).hashCode();
    }

    public DebugKey() {
    }

    /**
     * This single argument sets the parent id, not the name.
     */
    public DebugKey(String name) {
        this.mParentId = name;
    }

    public DebugKey(String name, String parent) {
        this.mName = name;
        this.mParentId = parent;
    }

    public DebugKey(String name, int tag) {
        this.mName = name;
        this.mTag = tag;
    }

    public DebugKey(String name, String parent, int tag) {
        this.mName = name;
        this.mTag = tag;
        this.mParentId = parent;
    }

    public DebugKey(String name, String parent, String supParent, int tag) {
        this.mName = name;
        this.mTag = tag;
        this.mParentId = parent;
        this.mSupParentId = supParent;
    }

    /**
     * mSupParentId is left out of this text.
     */
    public String toString() {
        return "DebugKey [mName=" + this.mName + ", mParentId=" + this.mParentId + ", mTag=" + this.mTag + "]";
    }
}
