/*
 * Draws a moving shimmer by filling the bounds with a linear or radial gradient built from a
 * ShimmerConfig and sliding that gradient with a ValueAnimator. A bounds change rebuilds the
 * shader and may start the animator. Each animation frame invalidates the drawable, and draw uses
 * the animated fraction to rotate the shader by the tilt and translate it before filling the rect.
 * Config and animator are public fields set from outside, and nothing is drawn while the config or
 * the shader is missing.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.util.StringHelper;

public final class ShimmerDrawable extends Drawable {
    public ShimmerConfig config = null;
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();
    public ValueAnimator animator = null;

    /**
     * Requests a redraw on every animator frame, and draw then picks up the new fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };

    @Override
    public int getOpacity() {
        ShimmerConfig shimmerConfig = this.config;
        // Without a config the drawable reports opaque.
        return (shimmerConfig != null && (shimmerConfig.translucent || shimmerConfig.usesAlpha)) ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }


    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Only the width and height are kept, anchored at 0,0; draw fills this rect and rotates
        // about its centre.
        this.bounds.set(0, 0, rect.width(), rect.height());
        // The shader is rebuilt before starting, so an auto-started animation has a gradient to
        // draw.
        updateShader();
        startAnimation();
    }

    public final void updateShader() {
        Shader shader;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Zero-sized bounds leave any earlier shader in place.
        if (width != 0 && height != 0) {
            ShimmerConfig shimmerConfig = this.config;
            if (shimmerConfig != null) {
                // A positive fixed size wins; otherwise the size is the ratio times the bounds, so
                // widthRatio 0.5 on a 300 px wide drawable gives 150.
                int gradientWidth = shimmerConfig.fixedWidth;
                if (gradientWidth <= 0) {
                    gradientWidth = Math.round(shimmerConfig.widthRatio * width);
                }
                int gradientHeight = shimmerConfig.fixedHeight;
                if (gradientHeight <= 0) {
                    gradientHeight = Math.round(shimmerConfig.heightRatio * height);
                }
                // Shape 1 selects the radial gradient, and any other value selects the linear one.
                if (shimmerConfig.shape != 1) {
                    int direction = shimmerConfig.direction;
                    boolean vertical = true;
                    // Directions 1 and 3 run the gradient top to bottom over gradientHeight; all
                    // other directions run it left to right over gradientWidth.
                    if (!(direction == 1 || direction == 3)) {
                        vertical = false;
                    }
                    float endY = 0.0f;
                    float endX = vertical ? 0.0f : gradientWidth;
                    if (vertical) {
                        endY = gradientHeight;
                    }
                    shader = new LinearGradient(0.0f, 0.0f, endX, endY, this.config.colors, this.config.positions, Shader.TileMode.CLAMP);
                } else {
                    // The radius is the larger side divided by sqrt 2, so a 100x60 gradient gets
                    // about 70.7.
                    shader = new RadialGradient(gradientWidth / 2.0f, gradientHeight / 2.0f, (float) (Math.max(gradientWidth, gradientHeight) / Math.sqrt(2.0d)), this.config.colors, this.config.positions, Shader.TileMode.CLAMP);
                }
                this.paint.setShader(shader);
            }
        }
    }


    public ShimmerDrawable() {
        this.paint.setAntiAlias(true);
    }

    public void startAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            ShimmerConfig shimmerConfig = this.config;
            // The animator starts only with autoStart set and a callback attached, since without a
            // callback invalidateSelf reaches no view.
            if (shimmerConfig != null && shimmerConfig.autoStart && getCallback() != null) {
                this.animator.start();
            }
        }
    }

    public final float interpolate(float start, float end, float fraction) {
        return StringHelper.scaleWithOffset(end, start, fraction, start);
    }


    @Override
    public void draw(Canvas canvas) {
        if (this.config != null && this.paint.getShader() != null) {
            // Tilt widens the travel span. At 20 degrees (tan about 0.364) with 100x50 bounds,
            // width becomes about 118.2 and height about 86.4.
            float tan = (float) Math.tan(Math.toRadians(this.config.tilt));
            float height = this.bounds.height() + this.bounds.width() * tan;
            float width = this.bounds.width() + tan * this.bounds.height();
            ValueAnimator valueAnimator = this.animator;
            // Without an animator, the fraction stays at 0.
            float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
            // Direction 1 shifts along y between -height and height, and direction 3 between
            // height and -height. Direction 2 shifts along x between width and -width, and any
            // other direction between -width and width. The offset on the other axis is zero.
            int direction = this.config.direction;
            float dx = 0.0f;
            if (direction != 1) {
                if (direction == 2) {
                    dx = interpolate(width, -width, animatedFraction);
                    height = 0.0f;
                } else if (direction != 3) {
                    dx = interpolate(-width, width, animatedFraction);
                    height = 0.0f;
                } else {
                    height = interpolate(height, -height, animatedFraction);
                }
            } else {
                height = interpolate(-height, height, animatedFraction);
            }
            // The matrix is reset, rotated about the centre by the tilt, and only then translated,
            // so the offset moves along screen axes after the rotation.
            this.matrix.reset();
            this.matrix.setRotate(this.config.tilt, this.bounds.width() / 2.0f, this.bounds.height() / 2.0f);
            this.matrix.postTranslate(dx, height);
            this.paint.getShader().setLocalMatrix(this.matrix);
            canvas.drawRect(this.bounds, this.paint);
        }
    }
}
