/*
 * Empty completion handler. A MediaPlayer set to loop does not report completion, so there is no
 * state to update.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Completion of the player. The sounds loop, so there is nothing to do.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
    }
}
