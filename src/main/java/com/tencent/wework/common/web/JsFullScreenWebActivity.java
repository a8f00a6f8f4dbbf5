/*
 * Hosts JsFullScreenWebFragment in its own activity. start packs the title and url into the launch
 * intent, initData creates the fragment, and initView attaches it with that intent before the base
 * view setup runs.
 */
package com.tencent.wework.common.web;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.LayoutIds;
import unnamed.Logger;
import unnamed.TPFEvent;
import unnamed.TPFEventDispatcher;

public class JsFullScreenWebActivity extends SuperActivity {
    private static final String TAG = "JsFullScreenWebActivity";

    private JsFullScreenWebFragment mFragment;

    @Override
    public void onTPFEvent(TPFEvent pEvent) {
        TPFEventDispatcher.dispatch(this, pEvent);
    }

    public static void start(Context context, String title, String url) {
        Logger.debug(TAG, "start: ", title, url);
        // A null context falls back to the application context.
        if (context == null) {
            context = WwUtil.appContext;
        }

        Intent intent = new Intent(context, JsFullScreenWebActivity.class);
        intent.putExtra("extra_web_title", title);
        intent.putExtra("extra_web_url", url);
        WwUtil.startActivity(context, intent);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        mFragment = new JsFullScreenWebFragment();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(LayoutIds.jsFullScreenWebActivity);
        return super.initLayout(inflater);
    }

    @Override
    public void initView() {
        // Passes the launch intent, so the title and url extras set by start go along with the
        // fragment.
        changeToFragment(mFragment, getIntent());
        super.initView();
    }
}
