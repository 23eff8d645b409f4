/*
 * Plain holder for the rating dialog's settings, which its caller fills field by field. The
 * constructor takes a Context but stores nothing from it, so every field starts at its Java
 * default.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

/**
 * Settings of the rating dialog. callback receives the stars given (an Integer, 0 when the dialog
 * is dismissed without a rating).
 */
public final class RatingConfig {
    public long appId;
    public String email;
    public int mode;
    public String message;
    public boolean showTitle;
    public ActivityResultCallback callback;
    public boolean cancelable;
    public int themeResId;

    public RatingConfig(Context context) {
    }
}
