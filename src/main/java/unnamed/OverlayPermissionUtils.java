/*
 * A static array of six slots; readers index it directly, so indexes must stay within 0 to 5.
 */
package unnamed;

/**
 * Strings of the overlay permission check (OverlayPermissionDialogFragment reads entries 0, 2, 4
 * and 5). The table is hidden in the code and is not reproduced here: its entries stay null.
 */
public abstract class OverlayPermissionUtils {
    public static final String[] STRINGS = new String[6];
}
