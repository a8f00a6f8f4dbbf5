/*
 * Builds each row of a scope group list in code from a ScopeGroupListItem: optional top and bottom
 * dividers, a title, an optional subtitle and an optional right icon. updateData swaps in a new
 * list and asks the list view to redraw, and getView then builds a fresh row for the position.
 * Taps on a row's body or footer are passed to the OnItemClickListener given to
 * setOnItemClickListener, together with the position, action type and item captured when the row
 * was built.
 */
package com.tencent.wework.managescope;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.Drawables;
import unnamed.ListItemEventListener;
import unnamed.ScopeGroupListItem;

/**
 * The rows of the manage-scope group list, by view type: 0 an action row (the whole row is its
 * body), 1 a group row (its right icon is the footer). Body and footer clicks go to the
 * OnItemClickListener with the row's position, action type and item.
 */
public class ScopeGroupListAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemBodyClick(View clickView, int position, int actionType, ScopeGroupListItem listViewItem);

        void onItemFooterClick(View clickView, int position, int actionType, ScopeGroupListItem listViewItem);
    }

    private final Context context;
    /**
     * Starts empty, so getCount is 0 until updateData is called; updateData keeps the caller's
     * list itself rather than a copy.
     */
    private List<ScopeGroupListItem> items = new ArrayList<>();
    /**
     * The click handlers call this without a null check, so it must be set before any row can be
     * tapped.
     */
    private OnItemClickListener callback;
    private ListItemEventListener listItemEventListener;

    public ScopeGroupListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener callback) {
        this.callback = callback;
    }

    public void setListItemEventListener(ListItemEventListener listener) {
        this.listItemEventListener = listener;
    }

    public boolean isEditMode() {
        return false;
    }

    /**
     * data must not be null, because getCount and getItem read it directly; edits the caller makes
     * to the list later appear only after another notifyDataSetChanged.
     */
    public void updateData(List<ScopeGroupListItem> data) {
        items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ScopeGroupListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when the list is replaced.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Each item's getViewType must return only 0 or 1, because BaseAdapter requires view types
        // to lie in 0 to getViewTypeCount minus one.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ScopeGroupListItem item = items.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setBackgroundColor(Color.WHITE);
        if (item.isShowTopDivider()) {
            row.addView(new CommonDivider(context));
        }
        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        int padding = WwUtil.dpToPx(16);
        // The sides get the full 16dp and the top and bottom get three quarters of it in pixels;
        // for example, at a density where dpToPx(16) returns 48, the vertical padding is 48 * 3 /
        // 4 = 36.
        line.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(item.getTitleColor());
        title.setText(item.getTitle());
        body.addView(title);
        // A null or empty subtitle adds no second line, so the title alone sets the row height.
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            TextView subtitle = new TextView(context);
            subtitle.setMaxLines(item.getSubtitleMaxLines());
            subtitle.setText(item.getSubtitle());
            body.addView(subtitle);
        }
        // A width of 0 with weight 1 lets the body take all the space left after the icon, which
        // keeps the icon at the right edge.
        line.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The icon is chosen by view type. Type 1 uses the item's own right icon id. Type 0 uses
        // the arrow only when isShowRightArrow is true. A result of 0 means no icon; for example,
        // a type 0 item with the arrow off shows text only.
        int icon = item.getViewType() == 1 ? item.getRightIconResId() : item.isShowRightArrow() ? Drawables.icon_arrow_right : 0;
        if (icon != 0) {
            ImageView footer = new ImageView(context);
            footer.setImageResource(icon);
            line.addView(footer);
            // Only group rows give the icon its own listener; on action rows the icon falls inside
            // the whole-row click.
            if (item.getViewType() == 1) {
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onItemFooterClick(v, position, item.getActionType(), item);
                    }
                });
            }
        }
        row.addView(line);
        if (item.isShowBottomDivider()) {
            row.addView(new CommonDivider(context));
        }
        (item.getViewType() == 1 ? body : row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On group rows this listener sits on the body only, so a tap on the footer icon
                // never also counts as a body tap. On action rows it sits on the whole row,
                // dividers included.
                callback.onItemBodyClick(v, position, item.getActionType(), item);
            }
        });
        return row;
    }
}
