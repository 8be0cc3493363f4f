/*
 * Pins the exact values returned by StringHelper's scaling, length and concatenation helpers,
 * including null input and a case that throws ArithmeticException. It also pins
 * ShimmerDrawable.interpolate and the text appended for a bare RecyclerView.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.recyclerview.widget.RecyclerView;
import app.shimmer.ShimmerDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
  /** The helpers give the values their comments state, and ShimmerDrawable interpolates through them. */
  @Test
  public void helpersGiveDocumentedValues() {
    assertEquals(14f, StringHelper.scaleWithOffset(3, 1, 2, 10), 0f);
    // -5 is a quarter of the way from -10 to 10: -10 + 0.25 × 20.
    assertEquals(-5f, new ShimmerDrawable().interpolate(-10, 10, .25f), 0f);
    assertEquals(11, StringHelper.scaleIntWithOffset(5, 3, 2, 4));
    assertThrows(ArithmeticException.class, () -> StringHelper.scaleIntWithOffset(1, 1, 0, 0));
    // A null string counts as the four characters of "null", so 4 + 1 gives 5; the next line shows
    // the same null-to-"null" conversion.
    assertEquals(5, StringHelper.lengthPlusInt(null, 1));
    assertEquals("null1", StringHelper.concatStringInt(null, 1));
    assertEquals("abc", StringHelper.concatWithCapacity(1, "a", "b", "c"));
    RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
    // A freshly built RecyclerView has no adapter or layout manager, so both print as null; the
    // helper appends to the given builder after its existing "x".
    assertEquals("x " + view + ", adapter:null, layout:null, context:" + view.getContext(),
        StringHelper.appendRecyclerView(view, new StringBuilder("x")));
  }
}
