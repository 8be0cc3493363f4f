/*
 * Gets a LayoutInflater from the context of the given view.
 */
package common.ui.view.extensions;

import android.view.LayoutInflater;
import android.view.View;

public class ViewExtensions {
    public static LayoutInflater getInflater(View view) {
        return LayoutInflater.from(view.getContext());
    }
}
