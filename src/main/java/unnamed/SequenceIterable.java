/*
 * Adapts a DelimitedRanges to Iterable by returning the iterator of its ranges list, so the
 * results of a split can be used in a for-each loop. type is stored but never read.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence seen as an Iterable; type 1 is the ranges of a split.
 */
public final class SequenceIterable implements Iterable<IndexRange> {

    public final DelimitedRanges ranges;

    public final int type;

    public SequenceIterable(DelimitedRanges ranges, int type) {
        this.ranges = ranges;
        this.type = type;
    }

    @Override
    public final Iterator<IndexRange> iterator() {
        return this.ranges.ranges.iterator();
    }
}
