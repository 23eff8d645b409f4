/*
 * Drives the hold-to-play gesture on the player image. A press starts playback and the pulse
 * animation, hides the guide and swaps the play icon for the pause icon; a lift or cancel pauses
 * playback, stops the animation and swaps the icons back. The owner is cast to the play activity
 * on every event, so any other owner fails with a ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;

/**
 * Hold-to-prank on the player's image (type 0): pressing plays the sound with the pulse animation
 * and the pause icon, lifting pauses it and shows the play icon again.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int type;

    public TouchListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PrankSoundPlayActivity activity = (PrankSoundPlayActivity) owner;
        PrankSoundPlayBinding binding = activity.binding;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activity.startPlayback();
                view.startAnimation(activity.pulseAnimation);
                ((View) binding.llGuidePrank).setVisibility(View.GONE);
                ((View) binding.playButton).setVisibility(View.GONE);
                ((View) binding.pauseButton).setVisibility(View.VISIBLE);
                break;
            }
            case MotionEvent.ACTION_UP:
            // Cancel is handled like a lift, so a gesture that a parent view takes over still
            // pauses the sound and restores the play icon.
            case MotionEvent.ACTION_CANCEL: {
                activity.pausePlayback();
                view.clearAnimation();
                ((View) binding.pauseButton).setVisibility(View.GONE);
                ((View) binding.playButton).setVisibility(View.VISIBLE);
                break;
            }
        }
        // Returning true consumes the down event, which is what lets the later up or cancel events
        // reach this listener; move events fall through the switch with no change.
        return true;
    }
}
