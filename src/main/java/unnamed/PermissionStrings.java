/*
 * Holds a zero-length array, so only its reference and its length can be read.
 */
package unnamed;

/**
 * Permission strings of the overlay permission check; OverlayPermissionDialogFragment reads the
 * table but no entry of it. The table is hidden in the code and is not reproduced here.
 */
public abstract class PermissionStrings {
    public static final String[] STRINGS = new String[0];
}
