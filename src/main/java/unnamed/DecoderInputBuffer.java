/*
 * Holds one input chunk for a decoder, with flag bits that describe it.
 */
package unnamed;

import com.google.android.exoplayer2.C;

import java.nio.ByteBuffer;

/**
 * A media buffer handed to a decoder: its data and its flags.
 */
public class DecoderInputBuffer {
    public static final int FLAG_END_OF_STREAM = C.BUFFER_FLAG_END_OF_STREAM;
    public ByteBuffer data;
    public int flags;

    public final boolean isEndOfStream() {
        // Only the end-of-stream bit is tested, so other flags set with it do not change the
        // result.
        return (this.flags & FLAG_END_OF_STREAM) != 0;
    }
}
