/*
 * A single method, called for each frame with the surrounding keyframes and three progress
 * measures, that returns the value to draw.
 */
package unnamed;

/**
 * Supplies an animation's value from the current keyframe: its frames and values, the linear and
 * interpolated progress within it, and the overall progress.
 */
public interface KeyframeValueCallback {
    Object getValue(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress);
}
