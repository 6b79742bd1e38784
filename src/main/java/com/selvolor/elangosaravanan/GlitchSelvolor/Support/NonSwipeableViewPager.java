/*
 * A ViewPager that ignores all touch input, so pages change only through setCurrentItem. At
 * construction it uses reflection to replace its internal scroller with one that takes 350 ms for
 * every scroll.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
        initScroller();
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    // Swaps in a scroller with a fixed page-change duration
    public final void initScroller(){
        try {
            // Replaces the ViewPager's private mScroller field. If the field is missing or cannot
            // be set, the stack trace is printed and the default scroller stays.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent lets child views still get touches while the
        // pager itself never starts a drag.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return false;
    }

    public class FixedDurationScroller extends Scroller{

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored, so every page change, animated or not, runs for
            // 350 ms with deceleration.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
