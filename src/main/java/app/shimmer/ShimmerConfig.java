package app.shimmer;

/**
 * Settings that ShimmerDrawable draws from.
 */
public class ShimmerConfig {
    public int[] colors;
    public float[] positions;
    // 1 is radial, any other value linear.
    public int shape;
    // 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top.
    public int direction;
    public int fixedWidth;
    public int fixedHeight;
    /**
     * The ratios start at 1, while every other field starts at 0, null or false.
     */
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float tilt;
    public boolean autoStart;
    public boolean translucent;
    public boolean usesAlpha;
}
