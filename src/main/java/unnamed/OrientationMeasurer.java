/*
 * Thin forwards to an OrientationHelper, so the same code measures rows or columns depending on
 * whether the helper is horizontal or vertical.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/**
 * Child edges and space along a layout manager's orientation, as the scrollbar helpers read them.
 */
public final class OrientationMeasurer {
    public final OrientationHelper helper;

    public OrientationMeasurer(OrientationHelper helper) {
        this.helper = helper;
    }

    /**
     * Decorated edges include item decorations and margins, unlike the view's raw left or top.
     */
    public final int decoratedStart(View view) {
        return this.helper.getDecoratedStart(view);
    }

    public final int decoratedEnd(View view) {
        return this.helper.getDecoratedEnd(view);
    }

    public final int totalSpace() {
        return this.helper.getTotalSpace();
    }

    public final int startAfterPadding() {
        return this.helper.getStartAfterPadding();
    }
}
