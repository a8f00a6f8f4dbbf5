package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view of the app's lists. */
public class ConfigurableTextView extends TextView {
    public ConfigurableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
