// Stand-in for the ad/monetisation SDK's view helper (outside code, not rebuilt).
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Click helper of the SDK.
 */
public class ViewUtil {
    /**
     * Sets the click listener; while pressed, the view shrinks to pressScale of its size.
     */
    public static void setOnClickListener(View view, View.OnClickListener listener, float pressScale) {
        view.setOnClickListener(listener);
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            float scale = action == MotionEvent.ACTION_DOWN ? pressScale : 1f;
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(scale);
                v.setScaleY(scale);
            }
            return false;
        });
    }
}
