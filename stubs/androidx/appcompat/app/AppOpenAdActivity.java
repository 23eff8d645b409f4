// Stand-in for the ad/monetisation SDK's app-open-ad base class (outside code, not rebuilt): it
// shows no open ad on resume.
package androidx.appcompat.app;

/**
 * Activity base of the SDK that shows an open ad when the app comes back to the front.
 */
public class AppOpenAdActivity extends InAppUpdateActivity {
    /**
     * Asks for an open ad at the next resume; the stand-in has none to show.
     */
    public void forceShowOpenAdAfterResume() {
    }
}
