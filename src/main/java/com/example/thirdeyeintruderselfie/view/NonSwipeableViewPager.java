package com.example.thirdeyeintruderselfie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Swap the pager's internal scroller for one with a fixed duration
            // Replaces the private scroller field "mScroller" by reflection; if that field is missing, the
            // exception is caught and the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Never intercepts touches, so the user cannot swipe between pages; pages change only from
     * code.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Consumes no touches, for the same reason.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }


    public class FixedSpeedScroller extends Scroller {
        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        /**
         * Every scroll lasts 350 ms whatever duration the pager requests.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
