/*
 * Reads the ElectricDetail extra through the getParcelableExtra overload that takes a class, an
 * overload that exists only from API 33.
 */
package unnamed;

import android.content.Intent;

import com.quasator.prank.model.ElectricDetail;

/**
 * Typed Parcelable extra reads for API 33 and later.
 */
public final class IntentCompatHelper {
    /** The ElectricDetail under "extra_electric", or null. Callers check API 33 first. */
    public static Object readElectricDetail(Intent intent) {
        return intent.getParcelableExtra("extra_electric", ElectricDetail.class);
    }
}
