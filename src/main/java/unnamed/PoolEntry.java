/*
 * A node of a doubly linked buffer chain, whose fields callers change directly.
 */
package unnamed;

/**
 * A buffer segment of 8 KiB: the readable bytes are data[pos..limit). Entries link into chains;
 * a shared entry's data is also read by another entry, so it is never pooled.
 */
public final class PoolEntry {
    public static final int SIZE = 8192;
    public final byte[] data = new byte[SIZE];
    /**
     * Invariant: 0 <= pos <= limit <= SIZE, and pos == limit means that nothing is left to read.
     */
    public int pos;
    public int limit;
    public boolean shared;
    public PoolEntry next;
    public PoolEntry prev;
}
