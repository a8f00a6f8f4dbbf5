package com.tencent.wework.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.Colors;

/**
 * Top bar with numbered buttons: 1 is the left button, 2 the title, any other number a button on
 * the right. A click on a button reports its number to the listener.
 */
public class TopBarView extends LinearLayout implements View.OnClickListener {

    public interface OnButtonClickedListener {
        void onTopBarViewButtonClicked(View view, int buttonId);
    }

    private final SparseArray<TextView> mButtons = new SparseArray<TextView>();
    private LinearLayout mLeft;
    private TextView mTitle;
    private LinearLayout mRight;
    private OnButtonClickedListener mListener;

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindView() {
        mLeft = new LinearLayout(getContext());
        mTitle = new TextView(getContext());
        mRight = new LinearLayout(getContext());
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mTitle, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mButtons.put(2, mTitle);
    }

    public void initView() {
        setOrientation(HORIZONTAL);
        setBackgroundColor(WwUtil.getColor(Colors.topBarBackground));
        mTitle.setGravity(Gravity.CENTER_VERTICAL);
        mTitle.setTextSize(17);
        mTitle.setId(2);
        mTitle.setOnClickListener(this);
    }

    public void setButton(int buttonId, int iconRes, int textRes) {
        setButton(buttonId, iconRes, textRes == 0 ? null : getContext().getString(textRes));
    }

    // A button with neither icon nor text is hidden.
    public void setButton(int buttonId, int iconRes, String text) {
        TextView button = mButtons.get(buttonId);
        if (button == null) {
            button = new TextView(getContext());
            button.setId(buttonId);
            button.setGravity(Gravity.CENTER);
            int padding = WwUtil.dpToPx(12f);
            button.setPadding(padding, 0, padding, 0);
            button.setOnClickListener(this);
            (buttonId == 1 ? mLeft : mRight).addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mButtons.put(buttonId, button);
        }
        button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        button.setText(text);
        button.setVisibility(iconRes == 0 && TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnButtonClickedListener(OnButtonClickedListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onTopBarViewButtonClicked(v, v.getId());
        }
    }
}
