/*
 * Compares char sequences through TextUtils, treating nulls as described below. The private
 * constructor blocks instantiation.
 */
package unnamed;

import android.text.TextUtils;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether both are null or hold the same characters. */
    public static boolean equals(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }
}
