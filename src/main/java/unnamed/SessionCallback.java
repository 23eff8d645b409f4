package unnamed;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Receives the events of a custom-tabs session: androidx's callback under the name this code uses.
 */
public class SessionCallback extends CustomTabsCallback {
}
