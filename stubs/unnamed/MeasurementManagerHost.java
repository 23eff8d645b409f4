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
public final class MeasurementManagerHost {
    public final MeasurementManager measurementManager;

    public MeasurementManagerHost(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    /**
     * Measurement manager: the API status is 0 (off); registerSource keeps an attribution source.
     */
    public static final class MeasurementManager {
        public final List<Uri> sources = new ArrayList<>();

        public int getMeasurementApiStatus() {
            // Always 0 (disabled) here; on a device the system answers, with 1 when measurement is
            // enabled.
            return 0;
        }

        public void registerSource(Uri source, InputEvent event) {
            this.sources.add(source);
        }
    }
}
