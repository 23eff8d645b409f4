/*
 * Runs when the MediaPlayer has finished preparing. It sets the player screen's isPrepared flag
 * and starts playback while holding playerLock. ReleaseTask takes the same lock, so starting and
 * releasing the player cannot interleave.
 */
package unnamed;

import android.media.MediaPlayer;

import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;

/**
 * The selected sound's source is prepared: mark it and start playing.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final PrankSoundPlayActivity activity;

    public PreparedListener(PrankSoundPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        synchronized (activity.playerLock) {
            activity.isPrepared = true;
            player.start();
        }
    }
}
