// Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView; the served AAR needs its native decoder,
// which the JVM cannot load. Plain stand-in: an ImageView that shows the image its layout gives it (for a GIF, the
// first frame as a still placeholder) without animating it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
