/*
 * Builds a one-shot vibration effect. VibrationEffect exists only from API 26, so callers must
 * check the API level before calling.
 */
package unnamed;

import android.os.VibrationEffect;

/**
 * Vibration effects for API 26 and above.
 */
public abstract class VibrationEffectCompat {
    /**
     * One 200 ms vibration at the device's default strength.
     */
    public static VibrationEffect createDefault() {
        return VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
