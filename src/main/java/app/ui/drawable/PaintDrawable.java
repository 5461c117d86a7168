/*
 * Base drawable whose single Paint, set up as an anti-aliased fill in opaque gray, receives the
 * alpha, color filter and color applied to the drawable; subclasses draw with it.
 */
package app.ui.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {
    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the drawn pixels blend with what lies beneath.
        return -3;
    }

    @Override
    public void setAlpha(int n) {
        this.paint.setAlpha(n);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public void setPaintColor(int n) {
        this.paint.setColor(n);
    }

    public PaintDrawable() {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xFFAAAAAA);
    }
    public final Paint paint = new Paint();
}
