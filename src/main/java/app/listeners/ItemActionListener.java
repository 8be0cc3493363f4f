/*
 * Marker type with no methods; the gallery click listeners cast it to GalleryItemActions.
 */
package app.listeners;

public interface ItemActionListener {
}
