/*
 * Base class for keyframe animations: subclasses supply the speed and the values, and the base
 * keeps the keyframe list, the current frame and the value callback. setCurrentFrame only stores
 * the frame and does nothing else.
 */
package unnamed;

import java.util.List;

/**
 * A keyframe animation: its keyframes, the current frame, and the callback that gives its value.
 */
public abstract class ValueAnimator {
    public final List keyframes;
    public KeyframeValueCallback callback;
    public float currentFrame;

    public ValueAnimator(List keyframes) {
        this.keyframes = keyframes;
    }

    public final void setCallback(KeyframeValueCallback callback) {
        this.callback = callback;
    }

    public abstract float getSpeed();

    /** The value at the current frame. */
    public abstract Object evaluate();

    /** The value at the given progress through the keyframe. */
    public abstract Object evaluate(Frame frame, float progress);

    /**
     * Lets go of the callback.
     */
    public void dispose() {
        // After dispose the callback stays null until setCallback is called again, so any code
        // that reads it must allow for null.
        this.callback = null;
    }

    public void setCurrentFrame(float frame) {
        this.currentFrame = frame;
    }
}
