/*
 * Text view that paints its glyphs with a diagonal gradient between two theme colours, stretched
 * to the view's current size and rebuilt whenever layout changes its bounds.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Support;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.selvolor.elangosaravanan.GlitchSelvolor.R;

public class GradientTextView extends AppCompatTextView{

    public GradientTextView(Context context) {
        super(context);

    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The shader is rebuilt only when the bounds change, not on every layout pass. The
        // gradient runs from the top-left corner to the bottom-right corner at (width, height), so
        // on a 200 by 50 view the colours blend along that diagonal. REPEAT restarts the gradient
        // past the end point.
        if (changed) {
            getPaint().setShader(
                    new LinearGradient(
                            0, 0,
                            getWidth(), getHeight(),
                            ContextCompat.getColor(getContext(), R.color.glitch_blue),
                            ContextCompat.getColor(getContext(), R.color.glitch_red),
                            Shader.TileMode.REPEAT
                    )
            );
        }
    }
}
