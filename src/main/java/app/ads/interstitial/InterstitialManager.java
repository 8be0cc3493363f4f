package app.ads.interstitial;

/**
 * Runs the action that follows an interstitial; no interstitial can load here, so it runs at once.
 */
public class InterstitialManager {
    public static void showAndRun(Runnable action) {
        // Runs on the caller's thread, so the action is done when this returns.
        action.run();
    }
}
