package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A block of members: an optional title (with the count and an arrow when asked) over one line per
 * member, its default photo before its name. refresh() shows what was set.
 */
public class CommonMemberInfoView extends LinearLayout {

    public interface MemberItem {
        String getPhotoUrl();

        String getDisplayName();

        int getDefaultPhotoRes();
    }

    private String title = "";
    private boolean showTitle;
    private boolean showArrow;
    private boolean showTopDivider;
    private boolean showBottomDivider;
    private boolean showMemberCount;
    private List<MemberItem> members = new ArrayList<>();

    public CommonMemberInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowTitle(boolean show) {
        showTitle = show;
    }

    public void setShowArrow(boolean show) {
        showArrow = show;
    }

    public void setShowTopDivider(boolean show) {
        showTopDivider = show;
    }

    public void setShowBottomDivider(boolean show) {
        showBottomDivider = show;
    }

    public void setShowMemberCount(boolean show) {
        showMemberCount = show;
    }

    public void setMembers(List<MemberItem> members) {
        this.members = members;
    }

    public void refresh() {
        removeAllViews();
        if (showTopDivider) {
            addView(new CommonDivider(getContext()));
        }
        if (showTitle) {
            TextView titleView = line(title + (showMemberCount ? " (" + members.size() + ")" : "") + (showArrow ? "  ›" : ""), 0);
            titleView.setTextColor(Color.GRAY);
        }
        for (MemberItem member : members) {
            line(member.getDisplayName(), member.getDefaultPhotoRes());
        }
        if (showBottomDivider) {
            addView(new CommonDivider(getContext()));
        }
    }

    private TextView line(String text, int iconResId) {
        TextView view = new TextView(getContext());
        int padding = WwUtil.dpToPx(16);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setCompoundDrawablePadding(padding / 2);
        view.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        addView(view);
        return view;
    }
}
