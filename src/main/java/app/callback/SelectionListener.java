package app.callback;

/**
 * Callbacks by which the tutorial's pages move it on: welcome read, permissions granted, device
 * admin active.
 */
public interface SelectionListener {
    void onAdminActive();

    void onPermissionsGranted();

    void onWelcomeDone();
}
