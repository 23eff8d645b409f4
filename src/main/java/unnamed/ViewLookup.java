/*
 * Searches each direct child of the root in turn with findViewById, which checks the child itself
 * and then its descendants, and returns the first match. The root itself is never matched. A root
 * that isn't a ViewGroup, or has no children, gives null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view of a binding's layout by id among the root's children, so that an included layout
 * is found by the id of its include tag.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
