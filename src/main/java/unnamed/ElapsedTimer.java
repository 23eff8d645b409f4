/*
 * A monotonic stopwatch in whole milliseconds; changes to the wall clock do not affect it.
 */
package unnamed;

/**
 * Measures the time since it was made or last restarted.
 */
public final class ElapsedTimer {
    private long start = System.nanoTime();

    public final void restart() {
        this.start = System.nanoTime();
    }

    public final long elapsedMillis() {
        // Integer division truncates, so 1,999,999 ns reads as 1 ms.
        return (System.nanoTime() - this.start) / 1000000L;
    }
}
