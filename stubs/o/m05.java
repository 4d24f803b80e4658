// LicensesDialog's show listener: it colours the title divider when a colour was given.
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class m05 implements DialogInterface.OnShowListener {
    public final o05 a;
    public final AlertDialog b;

    public m05(o05 dialog, AlertDialog alertDialog) {
        a = dialog;
        b = alertDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (a.f == 0) return;
        int id = b.getContext().getResources().getIdentifier("titleDivider", "id", "android");
        View divider = b.findViewById(id);
        if (divider != null) divider.setBackgroundColor(a.f);
    }
}
