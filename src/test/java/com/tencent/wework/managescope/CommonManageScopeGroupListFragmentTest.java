/*
 * Drives the manage-scope group list screen under Robolectric, on data loaded through
 * Application.load. Each opened group level pushes a new CommonManageScopeGroupListFragment, so
 * the helpers always act on the last fragment in the manager. They render and click adapter rows
 * by building the row view and clicking its first clickable descendant. The tests cover the rows
 * shown for an empty or non-empty permit, moving down and back through group levels, and the rule
 * editor, which is not offered at level 4. They also cover saving picked contacts into the
 * timeline service's permit, whose version goes up by one on each save, and reloading when a
 * customer-update event arrives.
 */
package com.tencent.wework.managescope;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.customerservice.controller.EnterpriseCustomerServerSelectActivity;
import com.tencent.wework.foundation.model.pb.Wxtimeline;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.WxTimelineService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.Drawables;
import unnamed.ScopeGroupListItem;

@RunWith(RobolectricTestRunner.class)
public class CommonManageScopeGroupListFragmentTest {

    /**
     * Three groups sit at the top level (parent 0). Shanghai is a child of East (id 11), and Deep
     * sits at level 4 so that the level-dependent rule row can be tested.
     */
    private static final String GROUPS = "[{id:11,name:'East',parent:0,level:1},{id:12,name:'South',parent:0,level:1},"
            + "{id:21,name:'Shanghai',parent:11,level:2},{id:31,name:'Deep',parent:0,level:4}]";

    private CommonManageScopeGroupListActivity activity;

    /**
     * Replaces the whole app state on each call, then builds a new activity. A test can therefore
     * call it twice to start over with a different permit, which begins at version 3.
     */
    private void start(String permitVids, String groups) throws Exception {
        Application.load(new JSONObject("{account:{vid:7,admin:true},departments:[{id:201,name:'Sales'}],timeline:{groups:" + groups
                + ",users:[{vid:7,name:'Me'},{vid:8,name:'Li'},{vid:9,name:'Chen'}],"
                + "permit:{vids:" + permitVids + ",parties:[],version:3}}}"));
        activity = Robolectric.buildActivity(CommonManageScopeGroupListActivity.class).setup().get();
        // Runs the work posted during setup so that the first fragment and its adapter are filled
        // before any assertion.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The fragment added last is the level shown on top, because opening a group adds a fragment
     * on top of the current one.
     */
    private CommonManageScopeGroupListFragment top() {
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return (CommonManageScopeGroupListFragment) fragments.get(fragments.size() - 1);
    }

    /**
     * Summarises the adapter as one string: a row of view type 1 contributes its title and any
     * other row contributes "action" followed by its action type, separated by spaces.
     */
    private static String rows(CommonManageScopeGroupListFragment fragment) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fragment.getAdapter().getCount(); i++) {
            ScopeGroupListItem item = fragment.getAdapter().getItem(i);
            sb.append(item.getViewType() == 1 ? item.getTitle() : "action" + item.getActionType()).append(' ');
        }
        return sb.toString().trim();
    }

    /** Clicks the first view of row i that listens for clicks (a group row's body, an action row). */
    private void click(CommonManageScopeGroupListFragment fragment, int i) {
        // Passing a null convertView makes the adapter build a fresh view for row i, whose
        // listeners are those it sets while binding.
        clickFirst(fragment.getAdapter().getView(i, null, fragment.listView));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth first and clicks only the first view that has a listener. It returns true
     * once a click has been made, so the search stops there and never clicks a second view.
     */
    private static boolean clickFirst(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickFirst(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void topLevelShowsRuleAndGroupsWithAddRowOrMemberHeader() throws Exception {
        start("[]", GROUPS);
        CommonManageScopeGroupListFragment fragment = top();
        // With an empty permit the top level shows action rows 2 and 1 before the groups, so East
        // is row 2. No member header is shown.
        assertEquals("action2 action1 East South Deep", rows(fragment));
        assertEquals(Drawables.icon_arrow_right, fragment.getAdapter().getItem(2).getRightIconResId());
        assertEquals(View.GONE, fragment.memberInfoView.getVisibility());
        assertNull(fragment.headerLayout);

        // A non-empty permit drops the action-2 row, shows the member header and fills scopeItems
        // in the same order as the vids, so index 1 is vid 9 ("Chen").
        start("[8,9]", GROUPS);
        fragment = top();
        assertEquals("action1 East South Deep", rows(fragment));
        assertEquals(View.VISIBLE, fragment.memberInfoView.getVisibility());
        assertEquals(View.VISIBLE, fragment.itemView.getVisibility());
        assertEquals(2, fragment.scopeItems.size());
        assertEquals("Chen", fragment.scopeItems.get(1).getDisplayName());
    }

    @Test
    public void groupOpensTheNextLevelWithItsHeaderAndBackReturns() throws Exception {
        start("[]", GROUPS);
        CommonManageScopeGroupListFragment first = top();
        // Row 2 is East (id 11), so the new level lists only its child Shanghai after the action-1
        // row.
        click(first, 2);
        CommonManageScopeGroupListFragment second = top();
        assertEquals(11, second.currentGroup.groupId);
        assertEquals("action1 Shanghai", rows(second));
        // The header's second child holds the parent group's name and a drawable at the end
        // position (index 2 of getCompoundDrawables).
        android.widget.TextView title = (android.widget.TextView) second.headerLayout.getChildAt(1);
        assertEquals("East", title.getText().toString());
        assertTrue(title.getCompoundDrawables()[2] != null);

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(first, top());
    }

    @Test
    public void ruleRowOpensTheEditorAboveLevelFourAndItsResultClosesOrReloads() throws Exception {
        start("[]", GROUPS);
        CommonManageScopeGroupListFragment first = top();
        // Row 1 of the top level is the action-1 row, which starts the rule editor activity.
        click(first, 1);
        Intent editor = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonMemberScopeRuleEditActivity.class.getName(), editor.getComponent().getClassName());

        // Row 4 is Deep at level 4. Clicking the action row at that level starts no activity.
        click(first, 4);
        CommonManageScopeGroupListFragment deep = top();
        click(deep, 0);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        Wxtimeline.SetSnsPermitReq req = new Wxtimeline.SetSnsPermitReq();
        req.vid = new long[]{8};
        // Changes the stored permit to the single vid 8 behind the fragment's back, so that a
        // reload becomes visible as a change in the scope items.
        WxTimelineService.getWxTimelineService().SetSnsPermit(req, (code, msg, data) -> { });
        // A result code of 0 reloads the permit into scopeItems (one item now), while a result
        // code of 1 closes the deep level and returns to the first fragment.
        deep.onActivityResult(CommonManageScopeGroupListFragment.REQUEST_CODE_EXPAND_GROUP, 0, null);
        assertEquals(1, deep.scopeItems.size());
        deep.onActivityResult(CommonManageScopeGroupListFragment.REQUEST_CODE_EXPAND_GROUP, 1, null);
        ShadowLooper.idleMainLooper();
        assertEquals(first, top());
    }

    @Test
    public void addedContactsNeedOneConfirmationAndAreSavedInThePermit() throws Exception {
        start("[8]", GROUPS);
        CommonManageScopeGroupListFragment fragment = top();
        // The member header opens the contact picker. Its intent is then used to build the picker
        // activity by hand, because Robolectric does not launch it.
        fragment.itemView.performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        EnterpriseCustomerServerSelectActivity picker = Robolectric.buildActivity(EnterpriseCustomerServerSelectActivity.class, intent).setup().get();
        ListView list = findList(picker.getWindow().getDecorView());
        // The picker lists three rows. Checking row 1 and pressing the view with id 32 asks for
        // confirmation before saving.
        assertEquals(3, list.getCount());
        list.setItemChecked(1, true);
        picker.findViewById(32).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picker.isFinishing());
        assertEquals(2, fragment.scopeItems.size());
        // After confirmation vid 9 is appended to the permit and the version goes from 3 to 4. The
        // fragment's own copy of the response shows the same version.
        assertPermit(4, new long[]{8, 9});
        assertEquals(4, fragment.permitRsp.version);

        fragment.itemView.performClick();
        picker = Robolectric.buildActivity(EnterpriseCustomerServerSelectActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        list = findList(picker.getWindow().getDecorView());
        list.setItemChecked(0, true);
        // Dismissing the earlier dialog means the later isShowing check can only pass if the
        // second save does not show a new confirmation.
        dialog.dismiss();
        picker.findViewById(32).performClick();
        assertEquals(3, fragment.scopeItems.size());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // The second pick saves straight away, without a dialog. Vid 7 is appended after the
        // existing ones and the version becomes 5.
        assertPermit(5, new long[]{8, 9, 7});
        assertEquals("Me", fragment.scopeItems.get(2).getDisplayName());
    }

    /** The permit that the timeline service keeps holds these vids at this version. */
    private static void assertPermit(long version, long[] vids) {
        // The assertions run inside the service callback. Any exception there, parse errors
        // included, is rethrown as an AssertionError so that it fails the test.
        WxTimelineService.getWxTimelineService().GetSnsPermit((code, msg, data) -> {
            try {
                Wxtimeline.GetSnsPermitRsp rsp = Wxtimeline.GetSnsPermitRsp.parseFrom(data);
                assertArrayEquals(vids, rsp.vid);
                assertEquals(version, rsp.version);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Returns the first ListView found depth first under the given view, or null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void customerUpdateEventsReloadAndRereadTheGroup() throws Exception {
        start("[]", GROUPS);
        click(top(), 2);
        CommonManageScopeGroupListFragment second = top();
        // Reloaded data renames East to East2 and adds Hangzhou under it. The fragment does not
        // change until an event is dispatched.
        Application.load(new JSONObject("{account:{vid:7,admin:true},timeline:{groups:[{id:11,name:'East2',parent:0,level:1},"
                + "{id:21,name:'Shanghai',parent:11,level:2},{id:22,name:'Hangzhou',parent:11,level:2}]}}"));
        // Event code 103 reloads the child rows but keeps the cached group name. Code 105 also
        // rereads the current group, which picks up the new name.
        WwUtil.getEventCenter().dispatch("enterprise_customer_update", 103, 0, 0, null);
        assertEquals("action1 Shanghai Hangzhou", rows(second));
        assertEquals("East", second.currentGroup.groupName);
        WwUtil.getEventCenter().dispatch("enterprise_customer_update", 105, 0, 0, null);
        assertEquals("East2", second.currentGroup.groupName);
    }
}
