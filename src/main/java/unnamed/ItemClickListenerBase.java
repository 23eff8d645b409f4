/*
 * Implementations receive the clicked view, its adapter position and the item at that position.
 */
package unnamed;

import android.view.View;

/**
 * Item-click callback of an ItemAdapter, called with (view, position, item).
 */
public abstract class ItemClickListenerBase {
    public abstract void onItemClick(View view, int position, Object item);
}
