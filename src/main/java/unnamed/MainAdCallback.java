/*
 * Delays home navigation until the interstitial closes. The clicked view's id, read only at that
 * moment, picks the activity class, and only the four known button ids start a screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasator.prank.crackEffects.EffectListActivity;
import com.quasator.prank.electric.ElectricListActivity;
import com.quasator.prank.main.MainActivity;
import com.quasator.prank.prankSounds.PrankSoundListActivity;
import com.quasator.prank.settings.SettingsActivity;

/**
 * Interstitial callback of the four home buttons: once the ad closes, it opens the screen of the
 * clicked button.
 */
public final class MainAdCallback extends InterstitialAdListener {
    public final MainActivity activity;
    /**
     * The clicked button; its id picks the destination once the ad has closed.
     */
    public final View view;

    public MainAdCallback(MainActivity activity, View view) {
        super(activity);
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onIAdClosed(AdEnum adEnum) {
        KotlinIntrinsics.checkNotNullParameter(adEnum, "adEnum");
        int id = view.getId();
        Class<?> screen;
        if (id == ViewIds.btnBrokenEffect) {
            screen = EffectListActivity.class;
        } else if (id == ViewIds.btnFunnySound) {
            screen = PrankSoundListActivity.class;
        } else if (id == ViewIds.btnSettings) {
            screen = SettingsActivity.class;
        } else if (id == ViewIds.btnElectric) {
            screen = ElectricListActivity.class;
        } else {
            // An unknown id, including the NO_ID of a view without one, opens nothing.
            return;
        }
        // The new screen is started from the home activity, with a plain explicit intent.
        activity.startActivity(new Intent(activity, screen));
    }
}
