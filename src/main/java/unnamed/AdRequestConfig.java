package unnamed;

/**
 * Options of a banner placed in a FrameAdLayout.
 */
public final class AdRequestConfig {
    public boolean enabled;
    public int style;
    public boolean showBorder;
    public boolean disableRefresh;
}
