/*
 * A plain data holder that callers fill in and pass to CommonVisualRangeEditActivity.obtainIntent.
 */
package com.tencent.wework.managescope;

/** What the visual-range editor shows: its title, and whether the range may be edited. */
public class CommonVisualRangeParams {
    public String title;
    public boolean isCanEdit;
}
