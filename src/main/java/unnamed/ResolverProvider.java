/*
 * Base class for providers that turn a target URI into a DnsResolver. A caller checks isAvailable,
 * compares priority, then calls newNameResolver with ResolverArgs carrying the default port.
 */
package unnamed;

import java.net.URI;

/**
 * Makes name resolvers for target URIs; of the available providers, the one with the highest
 * priority is used.
 */
public abstract class ResolverProvider {
    public abstract boolean isAvailable();

    public abstract int priority();

    /**
     * A resolver for the target, or null when this provider does not handle the target's scheme.
     */
    public abstract DnsResolver newNameResolver(URI target, ResolverArgs args);
}
