/*
 * Hosts the manage-scope group list in a plain frame that serves as the fragment container. The
 * top level is added there when the view is set up, and each back press goes to the last fragment
 * the manager holds.
 */
package com.tencent.wework.managescope;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;

import java.util.List;

import unnamed.ViewIds;

/**
 * The screen of the manage-scope group list: its top level in the fragment container, on the back
 * stack like the levels below it, so that a level's back closes that level, and the last one the
 * screen.
 */
public class CommonManageScopeGroupListActivity extends SuperActivity {
    @Override
    public View initLayout(LayoutInflater inflater) {
        FrameLayout container = new FrameLayout(this);
        // The id lets the transaction in initView find this frame as its container.
        container.setId(ViewIds.fragmentContainer);
        return container;
    }

    @Override
    public void initView() {
        super.initView();
        Fragment fragment = new CommonManageScopeGroupListFragment();
        // commit is asynchronous, so the fragment is not yet attached when initView returns.
        getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so a back press does nothing beyond onBackClick of the last
        // fragment in the manager's list, which is cast to SuperFragment.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        ((SuperFragment) fragments.get(fragments.size() - 1)).onBackClick();
    }
}
