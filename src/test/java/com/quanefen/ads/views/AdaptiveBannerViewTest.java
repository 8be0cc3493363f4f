/*
 * Tests AdaptiveBannerView against the AdView stub, which answers every load with "no fill" (code
 * 3) through a task posted on the main looper; idling that looper delivers the answer. Both tests
 * read the banner's visibility, with the static Ads.adsEnabled as the shared value that the banner
 * follows while it is attached.
 */
package com.quanefen.ads.views;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.MutableLiveData;

import app.ads.Ads;

import com.google.android.gms.ads.AdView;
import com.thirdeye.intruderdetector.selfie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptiveBannerViewTest {

    /** With ads enabled the layout's banner adds an AdView and asks for an ad; "no fill" hides it. */
    @Test
    public void bannerLoadsAdAndHidesOnNoFill() {
        // Inflating a real app layout under AppTheme builds the banner through its attribute
        // constructor, as the app does.
        View page = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.fragment_gallery, null);
        AdaptiveBannerView banner = page.findViewById(R.id.bannerAd);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Runs the stub's posted no-fill answer.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** A banner taken off its screen stops following adsEnabled, and follows it again when put back. */
    @Test
    public void removedBannerStopsFollowingAdsEnabledUntilAddedAgain() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        AdaptiveBannerView banner = new AdaptiveBannerView(activity, null);
        screen.addView(banner);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());

        // Once detached, the banner must not react to the adsEnabled change below.
        screen.removeView(banner);
        ((MutableLiveData<Boolean>) Ads.adsEnabled).setValue(true);
        assertEquals(View.GONE, banner.getVisibility());
        screen.addView(banner);
        // Re-attaching picks up the current true value at once, without idling the looper.
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
