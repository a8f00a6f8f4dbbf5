/*
 * Builds, shows and returns a CustomInputDialog in one call. It sets the title and message, then
 * the input field's hint, line limits, length cap and starting text, then both button labels. The
 * dialog is shown before its positive button is coloured, and the caller gets the shown dialog
 * back to keep or dismiss.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.tencent.wework.common.views.dialog.CustomInputDialog;

public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Shows an input dialog holding text (hint when empty), its positive button in buttonColor;
     * a null button label leaves that button out.
     */
    public static CustomInputDialog showInputDialog(Context context, String title, String message, int buttonColor,
            String positive, String negative, String hint, String text, int minLines, int maxLines, int maxLength,
            boolean singleLine, CustomInputDialog.OnInputFinishListener listener) {
        CustomInputDialog dialog = new CustomInputDialog(context, listener);
        dialog.setTitle(title);
        dialog.setMessage(message);
        EditText input = dialog.getInput();
        input.setHint(hint);
        input.setSingleLine(singleLine);
        // setSingleLine(true) already limits the field to one line, so min and max lines are
        // applied only to multi-line fields, where they cannot undo that limit; for example,
        // minLines 1 and maxLines 3 let the field grow from one to three lines.
        if (!singleLine) {
            input.setMinLines(minLines);
            input.setMaxLines(maxLines);
        }
        // The length filter is installed before setText, so the starting text also passes through
        // it and is cut to maxLength characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        input.setText(text);
        dialog.setButton(CustomInputDialog.BUTTON_POSITIVE, positive, (android.content.DialogInterface.OnClickListener) null);
        dialog.setButton(CustomInputDialog.BUTTON_NEGATIVE, negative, (android.content.DialogInterface.OnClickListener) null);
        dialog.show();
        // The colour is applied after show(), to the positive button of the dialog that is now
        // showing.
        dialog.getButton(CustomInputDialog.BUTTON_POSITIVE).setTextColor(buttonColor);
        return dialog;
    }
}
