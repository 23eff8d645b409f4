package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.quasator.prank.model.PrankItems;

/**
 * Activity helpers of the crack-effect detail screen.
 */
public abstract class ActivityUtils {

    // Reads the "extra_prank" JSON that PrankItems.toJson() wrote.
    public static PrankItems parsePrank(String json) {
        return new Gson().fromJson(json, PrankItems.class);
    }

    // True while the activity can still show something: not finishing and not destroyed.
    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
