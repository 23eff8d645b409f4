/*
 * Reads the current display width in pixels from the activity's resources, so the value follows
 * the current orientation.
 */
package unnamed;

import android.app.Activity;

/**
 * Screen measures.
 */
public final class ScreenUtil {
    /**
     * Width of the activity's display in pixels.
     */
    public static int getWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
