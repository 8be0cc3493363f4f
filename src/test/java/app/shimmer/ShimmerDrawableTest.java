/*
 * Checks that ShimmerDrawable builds its shader only once it has both a config and bounds, using a
 * linear gradient by default and a radial one when the config's shape is 1. It also checks that
 * draw issues exactly one drawRect per call once a config is set, and none before.
 */
package app.shimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShimmerDrawableTest {
  /** Bounds build a linear shader, a radial one for shape 1; without a config nothing is drawn. */
  @Test
  public void boundsBuildShaderAndNoConfigDrawsNothing() {
    // A one-element array lets the anonymous Canvas count drawRect calls from inside its override.
    int[] draws = {0};
    Canvas canvas = new Canvas() {
      @Override
      public void drawRect(Rect rect, Paint paint) {
        draws[0]++;
      }
    };
    ShimmerDrawable drawable = new ShimmerDrawable();
    drawable.setBounds(0, 0, 200, 100);
    drawable.draw(canvas);
    // With bounds but no config, neither a shader nor a drawRect call is expected.
    assertNull(drawable.paint.getShader());
    assertEquals(0, draws[0]);
    drawable.config = new ShimmerConfig();
    drawable.config.colors = new int[] {0, 0xFFFFFFFF, 0};
    drawable.config.positions = new float[] {0f, .5f, 1f};
    // Bounds are set again after the config and the shader is checked right after, so a bounds
    // change is where the shader gets built.
    drawable.setBounds(0, 0, 300, 100);
    assertTrue(drawable.paint.getShader() instanceof LinearGradient);
    drawable.draw(canvas);
    assertEquals(1, draws[0]);
    drawable.config.shape = 1;
    // Bounds are reset after the shape changes so the shader is rebuilt for the new shape.
    drawable.setBounds(0, 0, 200, 100);
    assertTrue(drawable.paint.getShader() instanceof RadialGradient);
  }
}
