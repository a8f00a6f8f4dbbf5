/*
 * Builds the debug-switch screen. initData resets the shared DebugItemFactory.sDataList and files
 * one ClickDebugItem whose action is a SendTestMessagesClickCallback. initLayout then reads the
 * default parent's list back and shows it in a RecyclerView under a header naming that parent.
 * initData must run before initLayout, because initLayout reads the map that initData fills. A tap
 * looks up the item by position and runs its callback with this activity.
 */
package com.tencent.wework.setting.controller.debugswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.setting.api.ClickDebugItemFactory;
import com.tencent.wework.setting.api.DebugItem;
import com.tencent.wework.setting.api.DebugItemFactory;
import com.tencent.wework.setting.api.DebugKey;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.Layouts;
import unnamed.ViewIds;

/**
 * Lists the debug items of the default parent id under a header naming it; a tap runs the item's
 * callback with this activity.
 */
public class LocalDebugFlagSettingActivity extends SuperActivity {

    public BaseHeaderFooterAdapter<DebugItem> mAdapter;

    /** Files the item in DebugItemFactory.sDataList under its key's parent id. */
    public static void addDebugItem(DebugItem item) {
        // A missing key gets a new list that is stored before the add. Items with the same key go
        // into one list in the order they are added, and duplicates are kept.
        LinkedList<DebugItem> items = DebugItemFactory.sDataList.get(item.mDebugKey);
        if (items == null) {
            DebugItemFactory.sDataList.put(item.mDebugKey, items = new LinkedList<>());
        }
        items.add(item);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        // A new map is created on every initData, so any items filed earlier by any caller are
        // dropped.
        DebugItemFactory.sDataList = new HashMap<>();
        addDebugItem(new ClickDebugItemFactory.ClickDebugItem(
                new DebugKey("国密消息插入测试", DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID),
                new SendTestMessagesClickCallback(this)));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // HashMap lookup finds the list filed in initData only when this new DebugKey matches that
        // key; otherwise items is null.
        List<DebugItem> items = DebugItemFactory.sDataList.get(new DebugKey(DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID));
        // Each row shows only the item's name, in its debugItemName text view.
        mAdapter = new BaseHeaderFooterAdapter<DebugItem>(this, items, null) {
            @Override
            public void bindItemView(AdapterViewHolder holder, DebugItem item, int position, int viewType) {
                ((TextView) holder.itemView.findViewById(ViewIds.debugItemName)).setText(item.mDebugKey.mName);
            }
        };
        mAdapter.defaultViewType = Layouts.debugSwitchItem;
        mAdapter.hasHeader = true;
        // Inflated against the RecyclerView for layout params but not attached, because the
        // adapter places the header itself.
        mAdapter.headerView = (RelativeLayout) inflater.inflate(Layouts.debugSwitchHeader, recyclerView, false);
        ((TextView) mAdapter.headerView.findViewById(ViewIds.debugItemName)).setText(DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID);
        mAdapter.itemClickListener = new BaseHeaderFooterAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                DebugItem item = mAdapter.items.get(position);
                // Items that are not ClickDebugItem ignore taps.
                if (item instanceof ClickDebugItemFactory.ClickDebugItem) {
                    ((ClickDebugItemFactory.ClickDebugItem) item).mCallback.onClick(LocalDebugFlagSettingActivity.this);
                }
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        };
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }
}
