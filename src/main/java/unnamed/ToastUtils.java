/*
 * Shows a string resource as a short toast; the private constructor means the class is used only
 * through its static call.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(int resId, Context context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
