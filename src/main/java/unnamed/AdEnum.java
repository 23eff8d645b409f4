package unnamed;

/**
 * Kind of ad that an InterstitialAdListener is told about when it closes.
 */
public enum AdEnum {
    INTERSTITIAL
}
