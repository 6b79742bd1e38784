/*
 * Stand-in for an outside class that no registry serves: a(View) gives a tappable view a press
 * effect, shrinking it a little while it is pressed and restoring it on release. The click itself
 * stays with the view's own listener.
 */
package c.j.b.a.d.d;

import android.view.MotionEvent;
import android.view.View;

public class d_2 {
    private static final float PRESSED_SCALE = 0.95f;

    public static void a(View view) {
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
