/*
 * Opens the rule editor for one service group, passing that group through the intent as encoded
 * protobuf bytes and reading its name back as the top bar title. screen builds the shared layout
 * of a top bar over an empty body and wires the back button to finish the given activity.
 */
package com.tencent.wework.managescope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import unnamed.Dimens;
import unnamed.Drawables;

/**
 * The member-scope rule editor of a group level: a screen under a top bar titled with the group's
 * name (the group it is given, else the rule group), and back.
 */
public class CommonMemberScopeRuleEditActivity extends SuperActivity {
    /**
     * Key of the encoded group in the intent; obtainIntent writes it and initLayout reads it.
     */
    private static final String EXTRA_GROUP = "extra_group";

    public static Intent obtainIntent(Context context, Class<? extends Activity> activityClass, WwCustomer.ServiceGroupData rootGroup,
            WwCustomer.ServiceGroupData group, WwCustomer.ServiceGroupData ruleGroup) {
        Intent intent = new Intent(context, activityClass);
        // group wins when both are given, so ruleGroup names the screen only when group is null.
        WwCustomer.ServiceGroupData shown = group != null ? group : ruleGroup;
        // With neither group there is no extra, and the title falls back to the empty string.
        return shown == null ? intent : intent.putExtra(EXTRA_GROUP, MessageNano.toByteArray(shown));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        String title = "";
        byte[] group = getIntent().getByteArrayExtra(EXTRA_GROUP);
        try {
            // A missing extra and bytes that fail to parse both leave the empty title; only the
            // parse failure lands in the catch.
            title = group == null ? "" : WwCustomer.ServiceGroupData.parseFrom(group).groupName;
        } catch (InvalidProtocolBufferNanoException e) {
            // no group to name
        }
        return screen(this, title);
    }

    /** A screen of these editors: the top bar with back and the title, over an empty page. */
    static LinearLayout screen(final Activity activity, String title) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TopBarView topBar = new TopBarView(activity, null);
        topBar.bindView();
        topBar.initView();
        topBar.setButton(1, Drawables.topBarBack, 0);
        topBar.setButton(2, 0, title);
        topBar.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            @Override
            public void onTopBarViewButtonClicked(View view, int buttonId) {
                // Only button 1, the back arrow set above, finishes the activity; clicks on the
                // title button do nothing.
                if (buttonId == 1) {
                    activity.finish();
                }
            }
        });
        // The top bar takes the full width and the fixed height of the topBarHeight dimension, and
        // the vertical root leaves the rest for the page below.
        root.addView(topBar, LinearLayout.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(Dimens.topBarHeight));
        return root;
    }
}
