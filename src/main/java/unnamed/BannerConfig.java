package unnamed;

/**
 * Options of a banner placed in an ad slot's monetize view.
 */
public final class BannerConfig {
    public int adWidth;
    public boolean enabled;
}
