package app.callback;

/**
 * Callbacks for the start, change and end of a multi-selection.
 */
public interface SelectionListener {
    void onSelectionStarted();

    void onSelectionCleared();

    void onSelectionChanged();
}
