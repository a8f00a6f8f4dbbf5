/*
 * Static helpers that mostly read resources and system services through the process-wide
 * appContext, plus null-tolerant size checks and array conversions. Every helper that reads
 * appContext throws a NullPointerException if called before WwApplication.onCreate sets it.
 */
package com.tencent.wework.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.tencent.wework.contact.api.IContactItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventCenter;

/**
 * App-wide helpers; appContext is set by the application at start.
 */
public class WwUtil {
    public static Context appContext;

    /**
     * Created when the class loads, so every caller shares one EventCenter.
     */
    private static final EventCenter sEventCenter = new EventCenter();

    public static EventCenter getEventCenter() {
        return sEventCenter;
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    public static int getColor(int resId) {
        // No theme is passed, so theme-dependent colour attributes are not resolved.
        return appContext.getResources().getColor(resId, null);
    }

    public static int dpToPx(float dp) {
        // For example, 10 dp at density 1.75 is 17.5, which Math.round makes 18 px.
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
        // With nothing focused, the decor view's token is used, so the keyboard can still be
        // hidden.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void startActivity(Context context, Intent intent) {
        // Android refuses to start an activity from a non-activity context without a new task. The
        // flag is added to the caller's own Intent.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNullOrEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /** The length of the array, 0 for null. */
    public static int lengthOf(Object[] array) {
        return array == null ? 0 : array.length;
    }

    public static Drawable getDrawable(int resId) {
        return appContext.getResources().getDrawable(resId, null);
    }

    public static int getDimensionPixelSize(int resId) {
        return appContext.getResources().getDimensionPixelSize(resId);
    }

    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isEmptyList(List<?> list) {
        return getSize(list) == 0;
    }

    public static boolean isEmptyLongArray(long[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyArray(Object[] array) {
        return isEmpty(array);
    }

    public static Long[] toBoxedArray(long[] array) {
        // The array must not be null, or this throws a NullPointerException.
        Long[] boxed = new Long[array.length];
        for (int i = 0; i < array.length; i++) {
            boxed[i] = array[i];
        }
        return boxed;
    }

    public static long[] toPrimitiveArray(Long[] array) {
        long[] values = new long[array.length];
        for (int i = 0; i < array.length; i++) {
            // A null array, or a null element that fails on unboxing, throws a
            // NullPointerException.
            values[i] = array[i];
        }
        return values;
    }

    /** The ids of the picked contacts: slot 0 the members' vids, slot 1 the departments' ids. */
    public static long[][] splitContactIds(IContactItem[] contacts) {
        List<Long> vids = new ArrayList<>();
        List<Long> partyIds = new ArrayList<>();
        for (IContactItem contact : contacts) {
            (contact.getItemType() == IContactItem.TYPE_DEPARTMENT ? partyIds : vids).add(contact.getItemId());
        }
        return new long[][]{toPrimitiveArray(vids.toArray(new Long[0])), toPrimitiveArray(partyIds.toArray(new Long[0]))};
    }

    public static void startActivityForResult(Activity activity, int requestCode, Intent intent) {
        // requestCode comes before intent here, the reverse of the platform call's order.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResultFromFragment(Fragment fragment, int requestCode, Intent intent) {
        // Calling through the fragment sends the result to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }
}
