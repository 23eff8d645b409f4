package unnamed;

/**
 * One keyframe of a ValueAnimator.
 */
public class Frame {
}
