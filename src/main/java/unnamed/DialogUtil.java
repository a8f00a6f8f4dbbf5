package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogUtil {
    private DialogUtil() {
    }

    // A null or empty label leaves its button out; both buttons report to the one listener.
    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message,
            CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (positive != null && positive.length() > 0) {
            builder.setPositiveButton(positive, listener);
        }
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, listener);
        }
        return builder.show();
    }
}
