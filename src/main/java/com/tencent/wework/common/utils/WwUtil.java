package com.tencent.wework.common.utils;

import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.EventCenter;

/**
 * App-wide helpers; appContext is set by the application at start.
 */
public class WwUtil {
    public static Context appContext;

    private static final EventCenter sEventCenter = new EventCenter();

    public static EventCenter getEventCenter() {
        return sEventCenter;
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    public static int getColor(int resId) {
        return appContext.getResources().getColor(resId, null);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * appContext.getResources().getDisplayMetrics().density);
    }

    public static void copyToClipboard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Drawable getDrawable(int resId) {
        return appContext.getResources().getDrawable(resId, null);
    }
}
