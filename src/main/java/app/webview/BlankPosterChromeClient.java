/*
 * Supplies the WebView's default video poster as a new 100 by 100 ARGB_8888 bitmap cleared to
 * transparent, so the poster area shows no image.
 */
package app.webview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebChromeClient;

public final class BlankPosterChromeClient extends WebChromeClient {
    @Override
    public final Bitmap getDefaultVideoPoster() {
        Bitmap bmpDefault = Bitmap.createBitmap( 100, 100, Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas( bmpDefault );
        canvas.drawColor( Color.TRANSPARENT );
        return bmpDefault;
    }
}
