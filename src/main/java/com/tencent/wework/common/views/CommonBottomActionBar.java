package com.tencent.wework.common.views;

/** A bar of up to three buttons at the bottom of a screen; only its click types are used. */
public class CommonBottomActionBar {

    public interface ButtonIndex {
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;
    }

    public interface OnButtonClickListener {
        void onButtonClick(CommonBottomActionBar actionBar, int buttonID);
    }
}
