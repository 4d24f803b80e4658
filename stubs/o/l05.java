// LicensesDialog's dismiss listener: it hands on to the caller's, when one was given.
package o;

import android.content.DialogInterface;

public class l05 implements DialogInterface.OnDismissListener {
    public final o05 a;

    public l05(o05 dialog) {
        a = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (a.g != null) a.g.onDismiss(dialog);
    }
}
