/*
 * Robolectric tests for SuperFragment inside a SuperActivity subclass. Host exposes switches for
 * root-activity status and for vetoing back presses, and Page records its setup hooks, enter
 * animation and delivered events. The tests drive fragment stacking, animations, back navigation,
 * progress dialogs, the no-network dialog, event delivery across stop and start, and work deferred
 * behind the enter animation. Fragment transactions and callbacks are run by the main looper, so
 * each step is followed by idle() before anything is checked.
 */
package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.tencent.wework.R;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuperFragmentTest {
    /**
     * Every fragment in these tests is added into the activity's content frame.
     */
    private static final int CONTAINER = android.R.id.content;

    /**
     * Lets each test choose whether the host counts as a root activity and whether its
     * back-interrupt listener swallows back presses.
     */
    public static class Host extends SuperActivity {
        boolean root;
        boolean veto;

        @Override
        public boolean isRootActvity() {
            return root;
        }

        @Override
        public OnInterruptFragmentOnBackClickListener getOnInterruptFragmentOnBackClickListener() {
            // The same listener is returned each time, and it reads veto live, so flipping the
            // field between clicks changes the outcome.
            return fragment -> veto;
        }
    }

    public static class Page extends SuperFragment {
        final List<String> log = new ArrayList<>();
        /**
         * Stays -1 until onCreateAnimation runs for an entering transition, then holds the
         * resource id it was passed.
         */
        int enterAnim = -1;

        @Override
        public View initLayout(LayoutInflater inflater) {
            log.add("initLayout");
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void bindView() {
            log.add("bindView");
        }

        @Override
        public void initData(Context context, AttributeSet attrs) {
            log.add("initData");
        }

        @Override
        public void initView() {
            log.add("initView");
        }

        @Override
        public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            if (enter) {
                enterAnim = nextAnim;
            }
            return super.onCreateAnimation(transit, enter, nextAnim);
        }

        @Override
        public void onTPFEvent(String name, int what, int errCode, int arg, Object info) {
            log.add(name + ":" + what);
        }
    }

    /**
     * Advancing the main looper by one second runs posted transactions and delayed animation
     * callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Page show(ActivityController<Host> controller) {
        Page page = new Page();
        controller.get().changeToFragment(page, new Intent().putExtra("k", "v"));
        idle();
        return page;
    }

    @Test
    public void stackSetupAnimationsBackAndPopToFirst() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page first = new Page();
        host.changeToFragment(first, new Intent().putExtra("k", "v"));
        idle();
        // Extras of the Intent given to changeToFragment are expected to arrive as the fragment's
        // arguments.
        assertEquals("v", first.getArguments().getString("k"));
        assertEquals(List.of("initLayout", "bindView", "initData", "initView"), first.log);

        Page a = new Page(), b = new Page(), c = new Page();
        first.addFragment(a, null, CONTAINER);
        idle();
        a.addFragment(b, CONTAINER);
        idle();
        b.replaceFragment(c, CONTAINER, false);
        idle();
        // On a non-root host the first stacked page a gets 0, b added on top gets fragment_enter,
        // and c replacing b with false gets fragment_pop_enter.
        assertEquals(0, a.enterAnim);
        assertEquals(R.anim.fragment_enter, b.enterAnim);
        assertEquals(R.anim.fragment_pop_enter, c.enterAnim);
        assertSame(a, b.getCallingFragment().get());
        assertEquals(3, host.getSupportFragmentManager().getBackStackEntryCount());

        // With veto set the back click is swallowed and all three entries stay; clearing veto lets
        // one back click pop a single entry.
        host.veto = true;
        c.onBackClick();
        idle();
        assertEquals(3, host.getSupportFragmentManager().getBackStackEntryCount());
        host.veto = false;
        c.onBackClick();
        idle();
        assertEquals(2, host.getSupportFragmentManager().getBackStackEntryCount());

        assertSame(first, b.popTopFragments());
        assertEquals(1, host.getSupportFragmentManager().getBackStackEntryCount());
        // With a single entry left, back on a is expected to finish the host rather than pop the
        // stack.
        a.onBackClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void aRootActivityAnimatesItsFirstFragment() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        // root must be set before the first addFragment, because the animation is chosen then; the
        // same step on a non-root host gave 0 in the stack test.
        controller.get().root = true;
        Page a = new Page();
        show(controller).addFragment(a, CONTAINER);
        idle();
        assertEquals(R.anim.fragment_enter, a.enterAnim);
    }

    @Test
    public void progressShowsUpdatesAndCloses() {
        Page page = show(Robolectric.buildActivity(Host.class).setup());
        page.showProgress("加载中");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中", shadowOf(dialog).getMessage().toString());
        page.updateProgress("完成");
        assertEquals("完成", shadowOf(dialog).getMessage().toString());
        page.dismissProgress();
        assertFalse(dialog.isShowing());
        // After dismissing, showing again is expected to create a new dialog instead of reusing
        // the old one.
        page.showProgress("再次");
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noNetworkAsksAndHelpOpensTheTipsScreen() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Page page = show(controller);
        // Robolectric reports a connected active network by default, so the first check passes.
        assertTrue(page.checkNetWorkConnected(true));
        // Clearing the active network info is what makes the later checks see no connection.
        shadowOf((ConnectivityManager) WwUtil.appContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With false the check only returns the result and shows no dialog; with true it also
        // shows the alert.
        assertFalse(page.checkNetWorkConnected(false));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        assertFalse(page.checkNetWorkConnected(true));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(WwUtil.getString(R.string.network_unavailable_message),
                shadowOf(dialog).getMessage().toString());
        // The negative button is the help action that starts NoNetworkTipsActivity from the host.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NoNetworkTipsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eventsArriveOnlyWhileStarted() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Page page = show(controller);
        page.log.clear();
        // Only com.wework.config and wework.msg.yunying are expected to be delivered: other.topic
        // never reaches the page, and event 3 is lost because it arrives while the page is
        // stopped.
        WwUtil.getEventCenter().dispatch("com.wework.config", 1, 0, 0, null);
        WwUtil.getEventCenter().dispatch("other.topic", 2, 0, 0, null);
        controller.pause().stop();
        WwUtil.getEventCenter().dispatch("wework.msg.yunying", 3, 0, 0, null);
        controller.start();
        WwUtil.getEventCenter().dispatch("wework.msg.yunying", 4, 0, 0, null);
        assertEquals(List.of("com.wework.config:1", "wework.msg.yunying:4"), page.log);
    }

    @Test
    public void deferredWorkWaitsForTheEnterAnimation() {
        Page page = show(Robolectric.buildActivity(Host.class).setup());
        List<String> ran = new ArrayList<>();
        Runnable once = () -> ran.add("replace");
        // Marking the enter animation as started makes both deferral methods hold their work
        // instead of running it.
        page.onAnimationStart(null);
        page.runAfterAnimation(() -> ran.add("run"));
        page.runAfterAnimation(() -> ran.add("run"));
        page.replaceCallbackOnMainThreadAfterAnimation(once);
        // Both runAfterAnimation calls run, but the same Runnable passed twice to
        // replaceCallbackOnMainThreadAfterAnimation runs once, because the second post replaces
        // the first.
        page.replaceCallbackOnMainThreadAfterAnimation(once);
        idle();
        assertEquals(List.of(), ran);
        // Ending the animation releases the held work in the order it was queued.
        page.onAnimationEnd(null);
        idle();
        assertEquals(List.of("run", "run", "replace"), ran);
        // With no animation running, two replace calls still collapse into a single run on the
        // main thread.
        page.replaceCallbackOnMainThreadAfterAnimation(once);
        page.replaceCallbackOnMainThreadAfterAnimation(once);
        idle();
        assertEquals(List.of("run", "run", "replace", "replace"), ran);
    }
}
