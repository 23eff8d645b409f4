/*
 * Parses a target name into host and port, then resolves it on an executor and returns a Future.
 * Every resolver looks names up under one lock. Each resolver keeps its last successful result
 * with a timer, so a resolve inside the cache window reuses it. Resolves also wait while any other
 * resolver's lookup is running.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Resolves the "host[:port]" name of a dns: target to socket addresses, on the shared executor.
 * The addresses found are kept for CACHE_MILLIS, so a resolve within that time looks nothing up.
 */
public final class DnsResolver {
    public static final long CACHE_MILLIS = 30000L;
    /** Monitor that every resolver holds while it looks a name up or reads its kept addresses. */
    public static final Object SHARED_STATE = new Object();
    public final String host;
    public final int port;
    public final SharedResource executor;
    public final ElapsedTimer timer;
    public final boolean isAndroid;
    private List<InetSocketAddress> addresses;

    public DnsResolver(String name, ResolverArgs args, SharedResource executor, ElapsedTimer timer, boolean isAndroid) {
        // The "//" prefix makes URI parse the name as an authority. Without a port getPort is -1,
        // so a name ending in ":53" keeps 53 while a bare name takes args.defaultPort.
        URI authority = URI.create("//" + name);
        this.host = authority.getHost();
        this.port = authority.getPort() == -1 ? args.defaultPort : authority.getPort();
        this.executor = executor;
        this.timer = timer;
        this.isAndroid = isAndroid;
    }

    /**
     * Starts a resolve; the future gives the addresses, or fails with UnknownHostException.
     */
    public final Future<List<InetSocketAddress>> resolve() {
        // FutureTask catches a thrown UnknownHostException, and get() rethrows it as the cause of
        // an ExecutionException.
        FutureTask<List<InetSocketAddress>> task = new FutureTask<>(this::lookUp);
        this.executor.get().execute(task);
        return task;
    }

    private List<InetSocketAddress> lookUp() throws UnknownHostException {
        synchronized (SHARED_STATE) {
            // addresses stays null until the first successful lookup. A resolve 30,000 ms or more
            // after that lookup queries again.
            if (this.addresses != null && this.timer.elapsedMillis() < CACHE_MILLIS) {
                return this.addresses;
            }
            List<InetSocketAddress> found = new ArrayList<>();
            // getAllByName throws for an unknown host before addresses or the timer change. The
            // earlier result stays in place, but because it has expired, the next resolve tries
            // again.
            for (InetAddress address : InetAddress.getAllByName(this.host)) {
                found.add(new InetSocketAddress(address, this.port));
            }
            this.addresses = found;
            // The timer restarts only here, so the window counts from the last real lookup, not
            // from the last call.
            this.timer.restart();
            return found;
        }
    }
}
