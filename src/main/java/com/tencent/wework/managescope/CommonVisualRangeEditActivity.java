/*
 * Opens the visual-range editor. obtainIntent puts only the title from CommonVisualRangeParams
 * into the intent. initLayout reads the title back and passes it to
 * CommonMemberScopeRuleEditActivity.screen, and the view that call returns becomes this screen's
 * content.
 */
package com.tencent.wework.managescope;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;

import unnamed.VisualRangeEditCallback;

/** The visual-range editor: a screen under a top bar with the title it is given, and back. */
public class CommonVisualRangeEditActivity extends SuperActivity {
    /**
     * obtainIntent writes the title under this key and initLayout reads it under the same key, so
     * the two must stay in step.
     */
    private static final String EXTRA_TITLE = "extra_title";

    public static Intent obtainIntent(Activity activity, CommonVisualRangeParams params, VisualRangeEditCallback callback) {
        return new Intent(activity, CommonVisualRangeEditActivity.class)
                .putExtra(EXTRA_TITLE, params.title);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return CommonMemberScopeRuleEditActivity.screen(this, getIntent().getStringExtra(EXTRA_TITLE));
    }
}
