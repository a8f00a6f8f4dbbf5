/*
 * Checks the position arithmetic of BaseHeaderFooterAdapter when a header view and keyed header
 * views sit in front of the data items. An anonymous subclass records which item each bind
 * receives and at which position. A click listener records the positions it is given. Every
 * adapter position is created and bound in turn, and the item at position 4 is clicked and
 * long-clicked.
 */
package com.tencent.wework.setting.controller.debugswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseHeaderFooterAdapterTest {

    @Test
    public void headerAndHeaderViewsComeBeforeTheItems() {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> bound = new ArrayList<>();
        final List<Integer> clicked = new ArrayList<>();
        // bindItemView is overridden only to record each item with the position the adapter
        // passes, which shows whether header rows are skipped when counting.
        BaseHeaderFooterAdapter<String> adapter = new BaseHeaderFooterAdapter<String>(context, Arrays.asList("a", "b", "c"), null) {
            @Override
            public void bindItemView(AdapterViewHolder holder, String item, int position, int viewType) {
                bound.add(item + position);
            }
        };
        adapter.defaultViewType = unnamed.Layouts.debugSwitchItem;
        adapter.hasHeader = true;
        adapter.headerView = new RelativeLayout(context);
        // The keys of headerViews become the view types of the header rows, in key order after the
        // single header.
        adapter.headerViews.put(100, new View(context));
        adapter.headerViews.put(200, new View(context));
        adapter.itemClickListener = new BaseHeaderFooterAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                clicked.add(position);
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                clicked.add(-position);
                return false;
            }
        };

        // There are 3 items, plus the header, plus 2 header views, which makes 6 positions.
        assertEquals(6, adapter.getItemCount());
        int[] types = new int[6];
        FrameLayout parent = new FrameLayout(context);
        for (int position = 0; position < 6; position++) {
            types[position] = adapter.getItemViewType(position);
            AdapterViewHolder holder = adapter.onCreateViewHolder(parent, types[position]);
            adapter.onBindViewHolder(holder, position);
            // Position 4 is the second data item. The click is expected to report position 1, and
            // the long click position -1.
            if (position == 4) {
                holder.itemView.performClick();
                // performLongClick returns true even though the listener returns false, so the
                // adapter's own long-click handler consumes the event.
                assertTrue(holder.itemView.performLongClick());
            }
        }
        // The header uses Integer.MIN_VALUE as its type, the header views use their keys 100 and
        // 200, and every data row uses defaultViewType.
        assertEquals(Arrays.toString(new int[]{Integer.MIN_VALUE, 100, 200,
                adapter.defaultViewType, adapter.defaultViewType, adapter.defaultViewType}), Arrays.toString(types));
        // Positions 3 to 5 reach bindItemView as 0 to 2, so the three leading rows are subtracted
        // before binding.
        assertEquals(Arrays.asList("a0", "b1", "c2"), bound);
        assertEquals(Arrays.asList(1, -1), clicked);
    }
}
