/*
 * Full-screen web fragment whose top bar gets the full-screen style and back and close buttons.
 * Both buttons finish the page. bindView looks the buttons up, and initTopBar wires and styles
 * them afterwards.
 */
package com.tencent.wework.common.web;

import android.view.View;

import unnamed.TopBarStyle;
import unnamed.TPFEvent;
import unnamed.TPFEventDispatcher;
import unnamed.ViewIds;

public class JsFullScreenWebFragment extends JsWebFragment implements View.OnClickListener {
    public View backButton;
    public View closeButton;

    @Override
    public void bindView() {
        super.bindView();
        // Looks the buttons up after super.bindView so mRootView is already available.
        backButton = mRootView.findViewById(ViewIds.topBarBack);
        closeButton = mRootView.findViewById(ViewIds.topBarClose);
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView; it dereferences the buttons found in bindView, so bindView
        // must run first.
        initTopBar();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back and close buttons both finish the page.
        if (id == ViewIds.topBarBack || id == ViewIds.topBarClose) {
            finish();
        }
    }

    @Override
    public void onTPFEvent(TPFEvent pEvent) {
        TPFEventDispatcher.dispatch(this, pEvent);
    }

    public final void initTopBar() {
        TopBarStyle.applyFullScreen(mTopBar);

        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        TopBarStyle.applyButton(backButton);
        TopBarStyle.applyButton(closeButton);
    }
}
