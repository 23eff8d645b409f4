/*
 * Moves from the intro to the home screen once an interstitial closes, by calling the intro
 * activity's openMainScreen.
 */
package unnamed;

import com.quasator.prank.main.IntroActivity;

/**
 * Interstitial callback of the intro's last page: once the ad closes, the intro ends in the home
 * screen.
 */
public final class IntroAdCallback extends InterstitialAdListener {
    /**
     * Kept with its concrete type so that openMainScreen can be called without casting the base
     * field.
     */
    public final IntroActivity activity;

    public IntroAdCallback(IntroActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onIAdClosed(AdEnum adEnum) {
        KotlinIntrinsics.checkNotNullParameter(adEnum, "adEnum");
        this.activity.openMainScreen();
    }
}
