/*
 * Marker type with no methods; DetectionToggleListener casts it to
 * SettingsActivity.DetectionSettingsCallback.
 */
package app.listeners;

public interface SettingsCallback<T> {
}
