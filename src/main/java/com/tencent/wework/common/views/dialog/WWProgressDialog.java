package com.tencent.wework.common.views.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Progress dialog whose message is its title.
 */
public class WWProgressDialog extends ProgressDialog {
    public WWProgressDialog(Context context) {
        super(context);
    }

    public static WWProgressDialog create(Context context, String title, boolean cancelable,
            DialogInterface.OnCancelListener listener) {
        WWProgressDialog dialog = new WWProgressDialog(context);
        dialog.setMessage(title);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(listener);
        return dialog;
    }
}
