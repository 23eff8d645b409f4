package unnamed;

/**
 * Ad networks of the ad SDK, as SplashActivity lists them in priority order.
 */
public enum AdNetwork {
    ADM,
    PANGLE,
    MAD
}
