/*
 * A SurfaceView that draws an int array of magnitudes as a line across its width on a black
 * background, locking and posting the surface canvas itself. Drawing is synchronized, so calls
 * from different threads do not overlap.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.selvolor.elangosaravanan.GlitchSelvolor.R;

public class AudioWaveformView extends SurfaceView {
    /**
     * Static, so it is shared by every instance; it is set after the first successful draw and
     * nothing here clears it.
     */
    public static boolean hasDrawn;
    public final Paint paint = new Paint();

    public AudioWaveformView(Context context) {
        this(context, null, 0);
    }

    public AudioWaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.red_color_picker));
        // Width 0 is a hairline, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0);
        paint.setAntiAlias(true);
    }

    public synchronized void drawWaveform(int[] fftmags) {
        Canvas canvas = getHolder().lockCanvas();
        // lockCanvas gives null while the surface is not ready; the frame is then skipped and
        // hasDrawn stays unchanged.
        if (canvas != null) {
            // clear to a black background
            canvas.drawColor(Color.BLACK);
            float width = getWidth();
            float height = getHeight();
            float center_height = height / 4F;
            float last_x = -1;
            float last_y = -1;
            for (int x = 0; x < width; x++) {
                // Maps each pixel column to an array slot. With width 200 and 50 values, x 199
                // gives 49.75, which truncates to 49, and x below width keeps the index below the
                // length.
                int index = (int) (x / width * fftmags.length);
                // The base is a quarter of the height, and magnitude 100 adds another quarter.
                // With height 400 the base is 100, so magnitude 50 gives y = 150 (y grows
                // downward).
                float y = center_height + fftmags[index] / 100F * center_height;
                if (last_x != -1)
                    canvas.drawLine(last_x, last_y, x, y, paint);
                last_x = x;
                last_y = y;
            }
            hasDrawn = true;
            getHolder().unlockCanvasAndPost(canvas);
        }
    }
}
