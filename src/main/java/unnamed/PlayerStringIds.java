/*
 * A non-final static id, copied from R when the class loads.
 */
package unnamed;

/**
 * String ids of the player controls.
 */
public abstract class PlayerStringIds {
    public static int exo_track_selection_auto = com.quasator.prank.R.string.exo_track_selection_auto;
}
