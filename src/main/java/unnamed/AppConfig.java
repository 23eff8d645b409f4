package unnamed;

/**
 * App settings read by the settings screen and the overlay service: the feedback address (empty
 * means the AP_FEEDBACK string), the privacy-policy page and when analytics events are logged
 * (a start time of zero or less means at once).
 */
public abstract class AppConfig {
    public static String feedbackAddress = "";
    public static String privacyPolicyUrl = "https://example.com/privacy-policy";
    public static boolean analyticsEnabled = true;
    public static long analyticsStartTime = 0L;
}
