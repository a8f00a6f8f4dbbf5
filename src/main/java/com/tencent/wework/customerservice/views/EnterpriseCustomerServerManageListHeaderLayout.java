package com.tencent.wework.customerservice.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

/**
 * A group's header: its title (with an info icon on the right when given), a description, a
 * sub-description and a note at the top right.
 */
public class EnterpriseCustomerServerManageListHeaderLayout extends LinearLayout {
    private final TextView title;
    private final TextView description;
    private final TextView subDescription;
    private final TextView topRightInfo;

    public EnterpriseCustomerServerManageListHeaderLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = WwUtil.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        topRightInfo = text(12, Color.GRAY);
        title = text(18, Color.BLACK);
        description = text(14, Color.GRAY);
        subDescription = text(14, Color.GRAY);
    }

    private TextView text(int size, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(size);
        view.setTextColor(color);
        view.setEllipsize(TextUtils.TruncateAt.END);
        addView(view);
        return view;
    }

    private static void set(TextView view, String text, int maxLines) {
        view.setText(text);
        view.setMaxLines(maxLines);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTitle(String text, int maxLines) {
        set(title, text, maxLines);
    }

    public void setDescription(String text, int maxLines) {
        set(description, text, maxLines);
    }

    public void setDescriptionTextColor(int color) {
        description.setTextColor(color);
    }

    public void setSubDescription(String text, int maxLines) {
        set(subDescription, text, maxLines);
    }

    public void setTopRightInfo(String text) {
        set(topRightInfo, text, 1);
    }

    public void setRightInfoIconResId(int resId) {
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }
}
