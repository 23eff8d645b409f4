package unnamed;

/**
 * The outcome of running an action: Unit on success, an sv on failure.
 */
public final class uv {
    public final Object value;

    public uv(Object value) {
        this.value = value;
    }
}
