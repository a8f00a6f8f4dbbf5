package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

/** A one-line row: an icon and a title. */
public class CommonItemView extends TextView {
    public CommonItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(WwUtil.dpToPx(16), 0, WwUtil.dpToPx(16), 0);
        setCompoundDrawablePadding(WwUtil.dpToPx(12));
        setBackgroundColor(Color.WHITE);
        setTextSize(16);
    }

    /** The title in black with the icon before it. */
    public void setBlackTitleWithIcon(String title, int iconResId) {
        setText(title);
        setTextColor(Color.BLACK);
        setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }
}
