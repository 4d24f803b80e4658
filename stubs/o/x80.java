// Stand-in for the ads SDK's native ad image; `b` is its drawable.
package o;

import android.graphics.drawable.Drawable;

public class x80 {
    public final Drawable b;

    public x80(Drawable drawable) {
        this.b = drawable;
    }
}
