package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Base of the drag callbacks in the short forms this code overrides, each bridged from
 * ViewDragHelper's own callback, together with the argument checks and the debug flag of this code.
 */
public abstract class AppFlags extends ViewDragHelper.Callback {
    /** Turns on the debug log lines. */
    public static boolean DEBUG;

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract int getViewVerticalDragRange();

    public abstract void onViewPositionChanged(View child, int left, int top);

    public abstract boolean tryCaptureView(int pointerId, View child);

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return this.clampViewPositionHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return this.clampViewPositionVertical(child, top);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return this.getViewVerticalDragRange();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        this.onViewPositionChanged(child, left, top);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return this.tryCaptureView(pointerId, child);
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The message is the template with each %s replaced by the next argument.
     */
    public static void checkArgument(boolean condition, String template, Object first, Object second) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(template, first, second));
        }
    }
}
