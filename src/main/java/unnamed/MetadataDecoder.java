package unnamed;

/**
 * A decoder of timed metadata from media buffers.
 */
public interface MetadataDecoder {
}
