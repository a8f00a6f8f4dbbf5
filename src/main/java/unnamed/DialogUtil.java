/*
 * Helper methods that build and show the app's confirm, list and input dialogs, and return each
 * dialog so the caller can dismiss it. The input dialog is built by DialogHelper, with this file's
 * default colour, labels and limits filled in.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomInputDialog;

public final class DialogUtil {
    private DialogUtil() {
    }

    // A null or empty label leaves its button out; both buttons report to the one listener.
    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message,
            CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        // Title and message are set in one chain; the buttons are added below only when they have
        // labels.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (positive != null && positive.length() > 0) {
            // The listener's which argument tells the buttons apart: BUTTON_POSITIVE or
            // BUTTON_NEGATIVE.
            builder.setPositiveButton(positive, listener);
        }
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, listener);
        }
        // builder.show() creates and shows the dialog in one step and returns it.
        return builder.show();
    }

    /** A list of items under the title; a tap reports the item's index, back reports a cancel. */
    public static AlertDialog showListDialog(Context context, CharSequence title, CharSequence[] items,
            boolean cancelOnTouchOutside, DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        // The dialog is created but not shown yet, so the outside-touch setting is in place before
        // it appears.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setItems(items, listener)
                .setOnCancelListener(cancelListener).create();
        // When this is true, a tap outside the dialog cancels it, which also reaches
        // cancelListener.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /** An input dialog with the placeholder as hint; null button labels give confirm and cancel. */
    public static CustomInputDialog showInputDialog(Context context, String title, String message, String positive,
            String negative, String placeholder, int maxLines, CustomInputDialog.OnInputFinishListener listener) {
        // The label defaults mean both buttons always have a label here. The field starts empty
        // with at least one line and no practical length cap, because the cap is
        // Integer.MAX_VALUE. It is single-line exactly when maxLines is 1; for example, maxLines 4
        // gives a field of one to four lines.
        return DialogHelper.showInputDialog(context, title, message, WwUtil.getColor(Colors.dialogPrimary),
                positive != null ? positive : context.getString(Strings.confirm),
                negative != null ? negative : context.getString(Strings.cancel),
                placeholder, "", 1, maxLines, Integer.MAX_VALUE, maxLines == 1, listener);
    }
}
