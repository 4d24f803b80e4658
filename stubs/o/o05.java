// LicensesDialog's internals under the names the settings screen calls, handing on to the served
// de.psdev.licensesdialog package: notices parsing, HTML building and the dialog's parts.
package o;

import android.content.Context;
import android.content.DialogInterface;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

import java.io.InputStream;

public class o05 {
    public final Context a;
    public final String b;
    public final String c;
    public final String d;
    public final int e;
    public final int f;
    public final DialogInterface.OnDismissListener g;

    public o05(Context context, String html, String title, String close, int theme, int dividerColor,
               DialogInterface.OnDismissListener onDismiss) {
        a = context;
        b = title;
        c = html;
        d = close;
        e = theme;
        f = dividerColor;
        g = onDismiss;
    }

    public static Notices a(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            return NoticesXmlParser.parse(in);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String a(Context context, Notices notices, boolean fullText, boolean includeOwn, String style) {
        if (includeOwn) notices.addNotice(LicensesDialog.LICENSES_DIALOG_NOTICE);
        return NoticesHtmlBuilder.create(context).setNotices(notices).setShowFullLicenseText(fullText)
                .setStyle(style).build();
    }
}
