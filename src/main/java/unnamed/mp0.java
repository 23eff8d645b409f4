package unnamed;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide Transformation of the player's sound image (obfuscated name in the code): Glide's circle
 * crop.
 */
public final class mp0 extends CircleCrop {
}
