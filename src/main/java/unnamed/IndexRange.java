/*
 * Holds a span of text indices whose end is inclusive, so start 3 and end 5 cover three
 * characters.
 */
package unnamed;

/**
 * A range of text indices, both ends included.
 */
public final class IndexRange {

    public final int start;

    public final int endInclusive;

    public IndexRange(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
