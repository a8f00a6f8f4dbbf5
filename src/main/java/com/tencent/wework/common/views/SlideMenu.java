package com.tencent.wework.common.views;

/**
 * Side menu; fragments are handed its callback.
 */
public class SlideMenu {
    public interface Callback {
    }
}
