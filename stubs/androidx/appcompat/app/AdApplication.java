// Stand-in for the ad/monetisation SDK's application base class (outside code, not rebuilt): the
// real one starts the ad networks; this one starts none.
package androidx.appcompat.app;

import android.app.Application;

/**
 * Application base of the ad SDK.
 */
public class AdApplication extends Application {
}
