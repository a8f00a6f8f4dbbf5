package com.tencent.wework.common.views.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * A dialog with a title, a message and one text field. Either button hands the text to the
 * listener (the negative one as cancelled); the dialog closes when the listener returns true. A
 * cancel (back, or a tap outside when cancelable) reports cancelled with no text.
 */
public class CustomInputDialog extends AlertDialog {

    public interface OnInputFinishListener {
        boolean onInputFinish(boolean isCancelled, String input);
    }

    private final EditText mInput;
    private final OnInputFinishListener mListener;

    public CustomInputDialog(Context context, OnInputFinishListener listener) {
        super(context);
        mListener = listener;
        mInput = new EditText(context);
        setView(mInput);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mListener.onInputFinish(true, null);
            }
        });
    }

    public EditText getInput() {
        return mInput;
    }

    /** Shows the dialog, then makes its buttons report to the listener. */
    @Override
    public void show() {
        super.show();
        bind(BUTTON_POSITIVE, false);
        bind(BUTTON_NEGATIVE, true);
    }

    private void bind(int which, final boolean cancelled) {
        Button button = getButton(which);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener.onInputFinish(cancelled, mInput.getText().toString())) {
                        dismiss();
                    }
                }
            });
        }
    }
}
