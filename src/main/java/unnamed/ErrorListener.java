/*
 * Runs when MediaPlayer reports an error: clears the screen's preparation state under its lock,
 * then shows a toast.
 */
package unnamed;

import android.media.MediaPlayer;

import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;

/**
 * Player error: tells the user and forgets the source, so the next hold tries it again.
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final PrankSoundPlayActivity activity;

    public ErrorListener(PrankSoundPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // Both fields change under playerLock, so code holding that lock sees them cleared
        // together.
        synchronized (activity.playerLock) {
            activity.isPrepared = false;
            activity.currentSource = null;
        }
        ToastUtils.showToast(ResourceIds.toast_play_sound_error, activity);
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener afterwards.
        return true;
    }
}
