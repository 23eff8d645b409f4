/*
 * Wraps a MediaPlayer so that one volume value sets both the left and the right channel, on
 * MediaPlayer's scale of 0 to 1.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Player of a MediaView's video.
 */
public final class VideoPlayer {
    public final MediaPlayer mediaPlayer;

    public VideoPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public final void setVolume(float volume) {
        this.mediaPlayer.setVolume(volume, volume);
    }
}
