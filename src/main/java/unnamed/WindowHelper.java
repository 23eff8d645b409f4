/*
 * Groups the two API 30 calls used to hide the system bars. setDecorFitsSystemWindows and
 * setSystemBarsBehavior exist only from API 30, so callers must check the level before calling
 * either method.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * API 30 window calls of SuperActivity.hideSystemBars.
 */
public final class WindowHelper {
    /**
     * Lets the content draw behind the system bars.
     */
    public static void prepare(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /**
     * Hidden bars come back for a while on a swipe from the edge.
     */
    public static void restore(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
