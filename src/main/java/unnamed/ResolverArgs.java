/*
 * Immutable carrier of the default port that newNameResolver receives with each target.
 */
package unnamed;

/**
 * What a resolver is made with: the port used when the target names none.
 */
public final class ResolverArgs {
    public final int defaultPort;

    public ResolverArgs(int defaultPort) {
        this.defaultPort = defaultPort;
    }
}
