package unnamed;

/**
 * Options of a collapsible banner.
 */
public final class BannerAdOptions {
    public boolean adaptive;
    public int collapsibleType;
    public boolean sticky;
    public boolean collapsible;
}
