/*
 * Base for ad-close callbacks: it keeps the activity passed to the constructor, and subclasses
 * implement onIAdClosed, which receives the ad kind.
 */
package unnamed;

import android.app.Activity;

/**
 * Callback of the ad SDK's interstitials; onIAdClosed runs once the ad is gone (at once when no ad
 * is shown).
 */
public abstract class InterstitialAdListener {
    public final Activity activity;

    public InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    public abstract void onIAdClosed(AdEnum adEnum);
}
