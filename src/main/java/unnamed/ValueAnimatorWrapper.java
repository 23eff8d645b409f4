/*
 * Animator with no keyframes that yields one fixed value. Each evaluate call passes that value as
 * both start and end to the callback, together with the current frame, and speed is fixed at 1.
 */
package unnamed;

import java.util.Collections;

public final class ValueAnimatorWrapper extends ValueAnimator {

    public final Object value;

    public ValueAnimatorWrapper(final KeyframeValueCallback callback, final Object value) {
        super(Collections.emptyList());
        this.setCallback(callback);
        this.value = value;
    }

    @Override
    public final float getSpeed() {
        return 1.0f;
    }

    @Override
    public final Object evaluate() {
        return this.callback.getValue(0.0f, 0.0f, this.value, this.value, this.currentFrame, this.currentFrame, this.currentFrame);
    }

    @Override
    public final Object evaluate(final Frame frame, final float progress) {
        // Frame and progress are ignored; the result depends only on the stored value and the
        // current frame.
        return this.evaluate();
    }

    @Override
    public final void dispose() {
        if (this.callback != null) {
            super.dispose();
        }
    }

    @Override
    public final void setCurrentFrame(final float frame) {
        this.currentFrame = frame;
    }
}
