/*
 * Exercises the enterprise moments list through a RecyclerView that is scrolled and laid out by
 * hand. The posts are generated as timeline dispatch JSON and loaded into Application before the
 * activity is built. Tests check row text and colours for each send state, paging in steps of 30,
 * refresh, and the empty cell. They also check tap and long-press navigation, and how the list
 * reacts to a moments-changed event or a group timeline update pushed through WxTimelineService.
 * Running the main looper between steps lets the fragment's posted loads finish before counts are
 * read.
 */
package com.tencent.wework.moments.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Wxtimeline;
import com.tencent.wework.foundation.model.pb.WxtimelineModel;
import com.tencent.wework.setting.controller.debug.WwDebugInfoActivity;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.WxTimelineService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;

import unnamed.ViewIds;

/**
 * A fixed screen qualifier keeps resource selection and layout the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MomentsEnterpriseListFragmentTest {

    private MomentsEnterpriseListActivity activity;
    private MomentsEnterpriseListFragment fragment;

    /** n posts p0..p(n-1); post 0 is sending (state 2), post 1 has unsent members. */
    private void start(int n) throws Exception {
        // Every post has 3 members and 4 customers in total, so only posts 0 and 1 differ from the
        // plain "sent" case.
        JSONArray dispatch = new JSONArray();
        for (int i = 0; i < n; i++) {
            dispatch.put(new JSONObject().put("sid", i).put("postid", "p" + i).put("content", "post " + i)
                    .put("time", 1700000000).put("state", i == 0 ? 2 : 0).put("totalMem", 3).put("totalCustomer", 4)
                    .put("unsendMem", i == 1 ? 1 : 0).put("unsendCustomer", i == 1 ? 2 : 0));
        }
        Application.load(new JSONObject().put("timeline", new JSONObject().put("dispatch", dispatch)));
        activity = Robolectric.buildActivity(MomentsEnterpriseListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The list fragment is the only one in the manager, so index 0 is it.
        fragment = (MomentsEnterpriseListFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The RecyclerView is not attached to a real window, so it is measured and laid out by hand
     * after scrolling. Without that, no view holder would exist for the target position.
     */
    private RecyclerView scrollTo(int position) {
        RecyclerView list = fragment.getRecyclerView();
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private View row(int position) {
        // Returns null if the position was not laid out, so callers must scroll within the
        // adapter's current count.
        return scrollTo(position).findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    private static WxtimelineModel.SnsOpKey key(String postid) {
        WxtimelineModel.SnsOpKey key = new WxtimelineModel.SnsOpKey();
        key.postid = postid.getBytes(StandardCharsets.UTF_8);
        return key;
    }

    @Test
    public void listsPagesOfThirtyWithSendStateAndEmptyCell() throws Exception {
        start(65);
        // 65 posts are loaded, but only the first page of 30 is shown at first.
        assertEquals(30, fragment.getAdapter().getItemCount());
        View sending = row(0);
        assertEquals("post 0", text(sending, ViewIds.contentView).getText().toString());
        // The sending post (state 2) shows the sending label in place of the time.
        assertEquals(View.VISIBLE, sending.findViewById(ViewIds.sendingText).getVisibility());
        assertEquals(View.GONE, sending.findViewById(ViewIds.timeText).getVisibility());
        TextView unsent = text(row(1), ViewIds.sendStatusText);
        // Post 1 has unsent recipients, so it shows the unsent counts in one colour. A fully sent
        // post shows its totals in grey.
        assertEquals("1 名成员、2 位客户未发送", unsent.getText().toString());
        assertEquals(0xFFF5A623, unsent.getCurrentTextColor());
        TextView sent = text(row(2), ViewIds.sendStatusText);
        assertEquals("已发送 3 名成员、4 位客户", sent.getText().toString());
        assertEquals(0xFF8A8A8A, sent.getCurrentTextColor());

        // Each scroll to the last row loads the next page: 30 becomes 60, then 65. The third
        // scroll finds no more posts and the count stays at 65.
        for (int expected : new int[]{60, 65, 65}) {
            scrollTo(fragment.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper();
            assertEquals(expected, fragment.getAdapter().getItemCount());
        }
        // A refresh with the refresh parameters replaces the loaded pages with the first 30 again.
        fragment.viewModel.requestData(fragment.refreshParam());
        ShadowLooper.idleMainLooper();
        assertEquals(30, fragment.getAdapter().getItemCount());
        assertEquals("post 0", text(row(0), ViewIds.contentView).getText().toString());

        // With no posts the adapter still has one row, the empty cell, at position 0.
        start(0);
        View empty = row(0);
        assertEquals("暂无企业发表的内容", text(empty, ViewIds.emptyCellText).getText().toString());
    }

    @Test
    public void tapOpensDetailAndLongPressOpensDebugInfo() throws Exception {
        start(3);
        // The detail activity is built from the started intent, which must carry the tapped post
        // itself, since its content and totals appear there.
        row(2).performClick();
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        MomentsEnterpriseDetailActivity screen = Robolectric.buildActivity(MomentsEnterpriseDetailActivity.class, detail).setup().get();
        assertEquals("post 2", text(screen.getWindow().getDecorView(), ViewIds.contentView).getText().toString());
        assertEquals("已发送 3 名成员、4 位客户", text(screen.getWindow().getDecorView(), ViewIds.sendStatusText).getText().toString());

        // A long press is consumed and opens the debug info screen. Its extras include post 1's
        // unsent member count.
        assertTrue(row(1).performLongClick());
        Intent debug = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WwDebugInfoActivity.class.getName(), debug.getComponent().getClassName());
        assertTrue(debug.getExtras().toString().contains("unsend_mem_cnt: 1"));
    }

    @Test
    public void momentsChangedEventRemovesTheRowOrReloads() throws Exception {
        start(3);
        // Code 4 with a known post id removes that row straight away, with no looper run, and the
        // remaining rows move up.
        WwUtil.getEventCenter().dispatch("event_topic_moments_changed", 4, 0, 0, key("p1"));
        assertEquals(2, fragment.getAdapter().getItemCount());
        assertEquals("post 2", text(row(1), ViewIds.contentView).getText().toString());

        // An id not in the list triggers a reload instead, which needs the looper run and brings
        // back all three posts.
        WwUtil.getEventCenter().dispatch("event_topic_moments_changed", 4, 0, 0, key("p9"));
        ShadowLooper.idleMainLooper();
        assertEquals(3, fragment.getAdapter().getItemCount());
    }

    @Test
    public void groupTimelineChangeRefreshesTheNewPostAndDropsTheOldGroup() throws Exception {
        start(3);
        // Serialising and parsing again makes a separate copy, so raising totalMemCnt does not
        // change the object the adapter already holds.
        WxtimelineModel.MyDispatchDataL changed = WxtimelineModel.MyDispatchDataL.parseFrom(WxtimelineModel.MyDispatchDataL
                .toByteArray((WxtimelineModel.MyDispatchDataL) fragment.getAdapter().getCells().get(2).getData()));
        changed.taskData.totalMemCnt = 9;
        // The update carries the changed data together with the key p0. Afterwards p0's row is
        // gone and the refreshed post shows 9 members at row 1.
        WxTimelineService.getWxTimelineService().UpdateGroupTimeline(changed, key("p0"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragment.getAdapter().getItemCount());
        assertEquals("已发送 9 名成员、4 位客户", text(row(1), ViewIds.sendStatusText).getText().toString());
    }

    @Test
    public void memberDetailShowsTheRecordsPost() throws Exception {
        Wxtimeline.MemberTaskRecord record = new Wxtimeline.MemberTaskRecord();
        record.info = new WxtimelineModel.SnsInfo();
        record.info.content = "member post".getBytes(StandardCharsets.UTF_8);
        // The intent comes from the activity's own createIntent helper, with a plain activity as
        // context. Only the record's post content is then checked on screen.
        Intent intent = MomentsEnterpriseMembersMomentsDetailActivity.createIntent(Robolectric.buildActivity(android.app.Activity.class).get(), record);
        MomentsEnterpriseMembersMomentsDetailActivity screen =
                Robolectric.buildActivity(MomentsEnterpriseMembersMomentsDetailActivity.class, intent).setup().get();
        assertEquals("member post", text(screen.getWindow().getDecorView(), ViewIds.contentView).getText().toString());
    }
}
