/*
 * Tests GenericNativeAdView on the screens that use it. SettingsActivity's nativeTop has a
 * CardView shell and the default content; the photo viewer's has a bare shimmer and the small
 * content. In both, the content view adView sits inside the shimmer, and populateAdView fills its
 * asset views.
 */
package com.quanefen.ads.views;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.example.thirdeyeintruderselfie.activites.SettingsActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.thirdeye.intruderdetector.selfie.R;
import d.g.b.d.f.a.v2;
import d.g.b.d.f.a.w4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class GenericNativeAdViewTest {
  /** The attributes select card or default shell and default or small content; "no fill" stops the running shimmer. */
  @Test
  public void inflatesSelectedLayoutsAndStopsShimmerOnNoFill() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    GenericNativeAdView card = activity.findViewById(R.id.nativeTop);
    assertTrue(card.getChildAt(0) instanceof CardView);
    // In the card layout the shimmer is found by id inside the card, with adView as its direct
    // child.
    assertSame(card.findViewById(R.id.shimmer), card.adView.getParent());
    assertNotNull(card.adView.findViewById(R.id.bodyView));
    // The default content has a body view but no media view.
    assertNull(card.adView.findViewById(R.id.mediaView));
    // With frames paused, idling the looper below runs posted tasks such as the stub's no-fill
    // answer but does not run animation frames.
    ShadowChoreographer.setPaused(true);
    View photo = activity.getLayoutInflater().inflate(R.layout.activity_photo_viewer, null);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(photo);
    // This layout has no card, so the first child is the shimmer itself.
    GenericNativeAdView small = photo.findViewById(R.id.nativeTop);
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) small.getChildAt(0);
    assertSame(shimmer, small.adView.getParent());
    assertNotNull(small.adView.findViewById(R.id.callToActionView));
    assertNull(small.adView.findViewById(R.id.bodyView));
    // Attaching started the shimmer, and the posted no-fill answer must stop it.
    assertTrue(shimmer.isShimmerStarted());
    shadowOf(getMainLooper()).idle();
    assertFalse(shimmer.isShimmerStarted());
  }

  /** populateAdView fills the assets the ad has, hides the others (icon card too) and hides the shimmer. */
  @Test
  public void populateFillsPresentAndHidesMissingAssets() {
    GenericNativeAdView view = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.nativeTop);
    ShimmerFrameLayout shimmer = view.findViewById(R.id.shimmer);
    assertTrue(shimmer.isShimmerVisible());
    ColorDrawable icon = new ColorDrawable(0xFFFF0000);
    GenericNativeAdView.populateAdView(view, new w4("Head", "Body", null, null, new v2(icon), null, 4.0, null, "Adv"));
    // Filling an ad hides the placeholder.
    assertFalse(shimmer.isShimmerVisible());
    assertEquals("Head", text(view, R.id.headlineView));
    assertEquals("Body", text(view, R.id.bodyView));
    assertEquals("Adv", text(view, R.id.advertiserView));
    assertSame(icon, ((ImageView) view.findViewById(R.id.iconView)).getDrawable());
    assertEquals(4f, ((RatingBar) view.findViewById(R.id.starRatingView)).getRating(), 0f);
    assertEquals(View.GONE, view.findViewById(R.id.callToActionView).getVisibility());
    assertEquals(View.GONE, view.findViewById(R.id.priceView).getVisibility());
    assertEquals(View.GONE, view.findViewById(R.id.storeView).getVisibility());
    // The second ad swaps which assets are present, so views hidden before must show again and
    // views filled before must be hidden.
    GenericNativeAdView.populateAdView(view, new w4("H2", null, "Install", null, null, "$1", null, "Play", null));
    assertEquals("H2", text(view, R.id.headlineView));
    assertEquals("Install", text(view, R.id.callToActionView));
    assertEquals("$1", text(view, R.id.priceView));
    assertEquals("Play", text(view, R.id.storeView));
    // cvIcon must be hidden along with iconView when there is no icon.
    for (int id : new int[] {R.id.bodyView, R.id.iconView, R.id.cvIcon, R.id.starRatingView, R.id.advertiserView}) {
      assertEquals(View.GONE, view.findViewById(id).getVisibility());
    }
  }

  /**
   * Asserts that the view is visible before returning its text, so every text check also proves
   * that the asset was shown.
   */
  private static String text(View root, int id) {
    TextView view = root.findViewById(id);
    assertEquals(View.VISIBLE, view.getVisibility());
    return view.getText().toString();
  }
}
