/*
 * Shows one padded TextView of tips as the whole screen, built in code rather than inflated from a
 * layout.
 */
package com.tencent.wework.common.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.Strings;

/**
 * Tells the user what to check when there is no network; opened from the no-network dialog.
 */
public class NoNetworkTipsActivity extends SuperActivity {
    @Override
    public View initLayout(LayoutInflater inflater) {
        TextView tips = new TextView(this);
        // The padding is 16 dp on every side; at density 2 that is 32 px.
        int padding = WwUtil.dpToPx(16f);
        tips.setPadding(padding, padding, padding, padding);
        tips.setText(Strings.networkTips);
        return tips;
    }
}
