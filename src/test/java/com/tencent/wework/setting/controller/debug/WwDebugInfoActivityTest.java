/*
 * Checks the debug info screen opened through WwDebugInfoActivity.createIntent. It shows the text
 * passed in, copies that text to the clipboard with a toast when the view with id 32 is clicked,
 * and finishes when the view with id 1 is clicked.
 */
package com.tencent.wework.setting.controller.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WwDebugInfoActivityTest {

    /**
     * Finds the info text by position: the content root's first child, then that view's second
     * child, then the first child inside it. Changing the layout's nesting breaks this lookup.
     */
    private static TextView infoText(WwDebugInfoActivity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (TextView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void showsInfoCopiesItAndGoesBack() {
        WwDebugInfoActivity activity = Robolectric.buildActivity(WwDebugInfoActivity.class,
                WwDebugInfoActivity.createIntent("uin=42")).setup().get();
        // Views are found by the numeric ids the screen gives them: 2 is the title, 32 the copy
        // action and 1 the back action.
        assertEquals("调试信息", ((TextView) activity.findViewById(2)).getText().toString());
        assertEquals("复制", ((TextView) activity.findViewById(32)).getText().toString());
        assertEquals("uin=42", infoText(activity).getText().toString());

        activity.findViewById(32).performClick();
        // The clip's label and its first item show exactly what the copy action put on the system
        // clipboard.
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("debugInfo", clip.getDescription().getLabel().toString());
        assertEquals("uin=42", clip.getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(1).performClick();
        assertTrue(activity.isFinishing());
    }
}
