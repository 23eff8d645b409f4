/*
 * Receives activity results for two screens, with the type fixed at construction choosing the
 * behaviour. Both cases ignore the result value, and any other type does nothing.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailActivity;

/**
 * Activity-result callback of the screens, one case per (screen, type) pair.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Object owner;
    public final int type;

    public ResultCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.type) {
            case 4: {
                // The detail screen is back from a screen it launched: check the permissions
                // again, then start the prank.
                new ClickListener((PrankDetailActivity) this.owner, 3).onClick(null);
                break;
            }
            case 5: {
                // ElectricListActivity is back from ElectricDetailActivity, which sets no
                // result: nothing to do.
                break;
            }
        }
    }
}
