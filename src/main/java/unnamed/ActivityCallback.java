package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.quasator.prank.main.MainActivity;

/**
 * Result callback of MainActivity, for its SDK result launcher and for the rating dialog, which
 * hands in the stars given (0 when dismissed). Back then ends in the exit ad dialog, as it does
 * when the rating dialog cannot be shown.
 */
public final class ActivityCallback implements ActivityResultCallback<Object> {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        activity.setHideNavigationBar(true);
        activity.showExitAdDialog();
    }
}
