/*
 * Turns the text entered in the input dialog into a BigInteger count and passes it to the parent's
 * sendMessagesByTimes; cancelled, null or non-numeric input sends nothing.
 */
package com.tencent.wework.setting.controller.debugswitch;

import com.tencent.wework.common.views.dialog.CustomInputDialog;

import java.math.BigInteger;

public class TimesInputCallback implements CustomInputDialog.OnInputFinishListener {
    public final SendTestMessagesClickCallback parent;

    public TimesInputCallback(SendTestMessagesClickCallback parent) {
        this.parent = parent;
    }

    @Override
    public boolean onInputFinish(boolean isCancelled, String input) {
        if (!isCancelled && input != null) {
            BigInteger times;
            try {
                // Negative and very large values, e.g. -5 or 99999999999, parse and are passed on
                // unchanged.
                times = new BigInteger(input);
            } catch (NumberFormatException e) {
                // 输入不是有效数字时不发送
                return true;
            }
            SendTestMessagesClickCallback.sendMessagesByTimes(this.parent, times);
        }
        // Returns true in every case, including cancel and bad input.
        return true;
    }
}
