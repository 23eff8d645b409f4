/*
 * Mutable holder pairing one reusable MediaCodec.CryptoInfo with a sample's track, subsample
 * count, offset, timestamp and flags.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSampleInfo {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    public int trackIndex;

    public int subsampleCount;

    public int bufferOffset;

    public long presentationTimeUs;
    public int flags;
}
