/* Stand-in for the support library's AlertDialog.Builder: wraps android.app.AlertDialog.Builder. */
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ab {
    private final AlertDialog.Builder builder;

    public ab(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Cancelable. */
    public ab a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** Title. */
    public ab a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** Message. */
    public ab b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** Positive button. */
    public ab a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** Negative button. */
    public ab b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ab a(DialogInterface.OnCancelListener listener) {
        builder.setOnCancelListener(listener);
        return this;
    }

    /** Shows the dialog. */
    public AlertDialog c() {
        return builder.show();
    }
}
