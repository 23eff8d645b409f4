package unnamed;

/**
 * Options of a native ad shown in a monetize view; the callers set none.
 */
public final class NativeAdConfig {
}
