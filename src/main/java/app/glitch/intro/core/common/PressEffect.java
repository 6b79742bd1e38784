package app.glitch.intro.core.common;

import android.view.MotionEvent;
import android.view.View;

/**
 * applyTo(View) gives a tappable view a press effect, shrinking it a little while it is pressed and
 * restoring it on release. The click itself stays with the view's own listener.
 */
public class PressEffect {
    private static final float PRESSED_SCALE = 0.95f;

    public static void applyTo(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(PRESSED_SCALE);
                        v.setScaleY(PRESSED_SCALE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
    }
}
