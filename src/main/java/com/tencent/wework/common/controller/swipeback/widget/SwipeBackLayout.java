/*
 * A plain FrameLayout subclass with only the (Context, AttributeSet) constructor, which is the one
 * layout inflation calls.
 */
package com.tencent.wework.common.controller.swipeback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that a swipe-back activity's content sits in.
 */
public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
