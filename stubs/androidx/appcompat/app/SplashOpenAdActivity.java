// Stand-in for the ad/monetisation SDK's splash base class (outside code, not rebuilt): it loads no
// open ad, so the next screen is chosen at once.
package androidx.appcompat.app;

import android.os.Bundle;

import java.util.List;

/**
 * Splash base of the SDK: shows the splash content, waits for the open ad, then calls u() once to
 * move on.
 */
public abstract class SplashOpenAdActivity extends AdActivity {
    /** Whether an open ad was shown on the splash; the stand-in shows none. */
    public boolean i;

    /**
     * Sets up the ad networks in getDefaultPriorityNative's order; the stand-in has none.
     */
    public void initAdInstance() {
    }

    public abstract List getDefaultPriorityNative();

    public abstract void initContentView();

    /** Opens the next screen. */
    public abstract void u();

    public boolean isLanguageABTesting(boolean defaultValue) {
        return defaultValue;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initAdInstance();
        initContentView();
        u();
    }
}
