/*
 * Releases the player screen's MediaPlayer while holding playerLock. It clears isPrepared first,
 * so other readers of the flag see the player as unusable. owner must be a PrankSoundPlayActivity;
 * type is stored but run never reads it.
 */
package unnamed;

import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;

/**
 * Runs off the UI thread when the player screen is destroyed (type 17, the only use): releases
 * the MediaPlayer if it was created.
 */
public final class ReleaseTask implements Runnable {
    public final Object owner;
    public final int type;

    public ReleaseTask(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void run() {
        PrankSoundPlayActivity activity = (PrankSoundPlayActivity) owner;
        synchronized (activity.playerLock) {
            // The guard skips the release when the player was never created.
            if (activity.playerInitialized) {
                activity.isPrepared = false;
                activity.mediaPlayer.release();
            }
        }
    }
}
