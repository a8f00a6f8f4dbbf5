/*
 * Extends SuperActivity for screens closed by a swipe-back gesture. While a swipe runs the status
 * bar is made transparent and the color is applied through StatusBarUtil, and at the end the color
 * is restored and the applied one cleared. After markSwipeBackFinish, finish plays the hold and
 * swipe-exit transition.
 */
package com.tencent.wework.common.controller;

import android.graphics.Color;

import com.tencent.wework.common.controller.swipeback.widget.SwipeBackLayout;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.AnimIds;
import unnamed.ColorIds;
import unnamed.StatusBarUtil;
import unnamed.SwipeBackCallback;
import unnamed.TPFEvent;
import unnamed.TPFEventDispatcher;
import unnamed.ViewIds;

/*
 * 一个有状态栏的SwipeBack的Activity类，也是一个抽象类.
 */
public abstract class SwipeBackStatBarActivity
			extends SuperActivity 
			implements SwipeBackCallback {

	/**
	 * Once set, every later finish uses the swipe-back exit transition.
	 */
	private boolean mSwipeBackFinish = false;
	private SwipeBackLayout mSwipeBackLayout;

	@Override
	public void onSwipeBackBegin() {
		adjustSystemStatusBar(null, Color.TRANSPARENT);
		StatusBarUtil.applyStatusBarColor(this, getStatusBarColor());	
	}

	@Override
	public void onSwipeBackEnd() {
		adjustSystemStatusBar(null, getStatusBarColor());
		StatusBarUtil.clearStatusBarColor(this);	
	}
	
	public int getStatusBarColor() {
		return WwUtil.getColor(ColorIds.statusBarColor);
	}
	
	@Override
	public void finish() {
		super.finish();
		if (mSwipeBackFinish) {
			// Called after super.finish so the transition applies to this close.
			overrideExitTransition();
		}
	}
	public final void overrideExitTransition() {
    	overridePendingTransition(AnimIds.hold,
                AnimIds.swipeBackExit);
	}
	
	@Override
	public void markSwipeBackFinish() {
		mSwipeBackFinish = true;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Looked up only on the first onStart and then kept.
		if (mSwipeBackLayout == null) {
			mSwipeBackLayout = findViewById(ViewIds.swipeBackLayout);
		}
	}
	
	@Override
	public void onTPFEvent(TPFEvent pEvent) {
		TPFEventDispatcher.dispatch(this, pEvent);
	}
}
