/*
 * Instances come only from withSubchannel, which passes the subchannel to AppFlags.checkNotNull
 * before the private constructor runs.
 */
package unnamed;

/**
 * The outcome of a pick: the chosen subchannel, and the stream tracer factory to use on it, if any.
 */
public final class PickResult {
    public final Subchannel subchannel;
    /**
     * Null when no tracer factory goes with the pick.
     */
    public final Object streamTracerFactory;

    private PickResult(Subchannel subchannel, Object streamTracerFactory) {
        this.subchannel = subchannel;
        this.streamTracerFactory = streamTracerFactory;
    }

    public static PickResult withSubchannel(Subchannel subchannel, Object streamTracerFactory) {
        AppFlags.checkNotNull(subchannel, "subchannel");
        return new PickResult(subchannel, streamTracerFactory);
    }
}
