// LicensesDialog's close-button listener: it dismisses the dialog.
package o;

import android.content.DialogInterface;

public class k05 implements DialogInterface.OnClickListener {
    public final o05 a;

    public k05(o05 dialog) {
        a = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
