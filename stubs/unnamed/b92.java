// Stand-in for the ad-services measurement host that HostRequestCoroutine and UriEventCoroutine
// call (ad services, not rebuilt): its measurement API reports itself off, and it keeps the source
// registrations it is given without sending them anywhere.
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Host of a measurement manager.
 */
public final class b92 {
    public final Measurement a;

    public b92(Measurement a) {
        this.a = a;
    }

    /**
     * Measurement manager: D() gives the API status (0, off), d0 registers an attribution source.
     */
    public static final class Measurement {
        public final List<Uri> sources = new ArrayList<>();

        public int D() {
            return 0;
        }

        public void d0(Uri source, InputEvent event) {
            this.sources.add(source);
        }
    }
}
