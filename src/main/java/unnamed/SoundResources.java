/*
 * Copies two raw sound resource ids into mutable static fields when the class first loads.
 */
package unnamed;

/**
 * Raw sound resource ids, read from the generated R table.
 */
public abstract class SoundResources {
    public static int electric_sound = com.quasator.prank.R.raw.electric_sound;
    public static int crack_sound = com.quasator.prank.R.raw.crack_sound;
}
