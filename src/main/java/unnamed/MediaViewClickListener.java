/*
 * Handles taps on a media view's mute and unmute buttons. Each instance holds a MediaView and a
 * type fixed at construction. A tap sets the player volume to silent or full, hides the tapped
 * view and shows the opposite button.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.mad.widget.MediaView;

public final class MediaViewClickListener implements View.OnClickListener {

    public final int type;
    public final MediaView mediaView;

    public MediaViewClickListener(MediaView mediaView, int type) {
        this.type = type;
        this.mediaView = mediaView;
    }

    // type 0 mutes the player, any other type unmutes it
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // A null player makes the tap do nothing, and both buttons stay as they are.
                VideoPlayer player = mediaView.player;
                if (player != null) {
                    // Any Throwable is swallowed. If setVolume throws, it does so before the
                    // visibility changes, so both buttons keep their state.
                    try {
                        player.setVolume(0.0F);
                        // The tapped view is hidden, not a fixed button, so type 0 only swaps
                        // correctly when attached to the mute button.
                        view.setVisibility(View.GONE);
                        mediaView.unmuteButton.setVisibility(View.VISIBLE);
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            default: {
                VideoPlayer player = mediaView.player;
                if (player != null) {
                    try {
                        // Volume 1.0 is full volume. As in case 0, the tapped view is the one
                        // hidden, so this branch only swaps correctly when attached to the unmute
                        // button.
                        player.setVolume(1.0F);
                        view.setVisibility(View.GONE);
                        mediaView.muteButton.setVisibility(View.VISIBLE);
                    } catch (Throwable e) {
                    }
                }
                break;
            }
        }
    }
}
