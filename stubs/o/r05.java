// LicensesDialog's string ids, taken from the served library's R.
package o;

public final class r05 {
    public static final int notices_title = de.psdev.licensesdialog.R.string.notices_title;
    public static final int notices_close = de.psdev.licensesdialog.R.string.notices_close;
    public static final int notices_default_style = de.psdev.licensesdialog.R.string.notices_default_style;
}
