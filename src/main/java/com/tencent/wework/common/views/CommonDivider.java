package com.tencent.wework.common.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A thin grey line between rows. */
public class CommonDivider extends View {
    public CommonDivider(Context context) {
        super(context);
        setBackgroundColor(0xFFE5E5E5);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }
}
