/*
 * Checks two custom views built straight from the application context, outside any activity.
 * GradientTextView must get a LinearGradient shader once it is measured and laid out at 300 by 80,
 * and AudioWaveformView must skip the frame when its surface gives no canvas.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.LinearGradient;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    @Test
    public void gradientTextPaintsWithALinearGradientOnceLaidOut() {
        // The shader is checked only after measure and layout, so the gradient is expected to
        // exist once the view has a size.
        GradientTextView view = new GradientTextView(RuntimeEnvironment.getApplication());
        view.setText("GlitchSelvolor");
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 80);
        assertTrue(view.getPaint().getShader() instanceof LinearGradient);
    }

    /** Robolectric's surface gives no canvas, so the code's skip branch is what runs here. */
    @Test
    public void waveformSkipsTheFrameWhenTheSurfaceGivesNoCanvas() {
        // hasDrawn is static, so it is cleared first to keep a value left by another test out of
        // the result.
        AudioWaveformView.hasDrawn = false;
        AudioWaveformView view = new AudioWaveformView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 500, 400);
        // Three samples, 0, 50 and 100, are passed to drawWaveform on a 500 by 400 view.
        view.drawWaveform(new int[]{0, 50, 100});
        assertFalse(AudioWaveformView.hasDrawn);
    }
}
