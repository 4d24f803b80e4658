// LicensesDialog's WebChromeClient: a link opened in the notices opens outside, in a viewer.
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class n05 extends WebChromeClient {
    public final Context a;

    public n05(Context context) {
        a = context;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        String url = view.getHitTestResult().getExtra();
        if (url != null) a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return false;
    }
}
