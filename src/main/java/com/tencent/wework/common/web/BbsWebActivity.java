package com.tencent.wework.common.web;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;

/**
 * Shows BbsWebFragment for the url it is started with, and hands it the results of the screens it
 * opens.
 */
public class BbsWebActivity extends SuperActivity {

    private BbsWebFragment mFragment;

    public static void start(String url) {
        Intent intent = new Intent(WwUtil.appContext, BbsWebActivity.class);
        intent.putExtra("extra_web_url", url);
        WwUtil.startActivity(WwUtil.appContext, intent);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        mFragment = new BbsWebFragment();
    }

    @Override
    public void initView() {
        changeToFragment(mFragment, getIntent());
        super.initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mFragment.onActivityResult(requestCode, resultCode, data);
    }
}
