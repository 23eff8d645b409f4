/*
 * Resource ids held as public static int fields and read by name. The class is abstract, so it
 * cannot be instantiated itself. Because the fields are not final they are not compile-time
 * constants: they cannot be used as switch case labels and are read at run time rather than
 * inlined into callers. Values rise steadily down the list, but with gaps.
 */
package unnamed;

public abstract class ResourceIds {
    /**
     * The sixteen AP_ADMOB_ ids are consecutive, 2131886082 through 2131886097. Each value is
     * written out literally, so no field depends on another.
     */
    public static int AP_ADMOB_APP_ID = 2131886082;
    public static int AP_ADMOB_APP_OPEN_ID = 2131886083;
    public static int AP_ADMOB_IDLE_TIME = 2131886084;
    public static int AP_ADMOB_IMPRESSIONS = 2131886085;
    public static int AP_ADMOB_INTERSTITIAL_ID = 2131886086;
    public static int AP_ADMOB_LIMIT = 2131886087;
    public static int AP_ADMOB_NATIVE_BANNER_ID = 2131886088;
    public static int AP_ADMOB_NATIVE_EXIT_ID = 2131886089;
    public static int AP_ADMOB_NATIVE_ID = 2131886090;
    public static int AP_ADMOB_NATIVE_LANGUAGE_ID = 2131886091;
    public static int AP_ADMOB_OPEN_AD_TIMEOUT = 2131886092;
    public static int AP_ADMOB_OPEN_AD_UNLIMITED = 2131886093;
    public static int AP_ADMOB_PUBLISHER_ID = 2131886094;
    public static int AP_ADMOB_REQUEST_CONSENT = 2131886095;
    public static int AP_ADMOB_REWARDED_ID = 2131886096;
    public static int AP_ADMOB_SMARTBANNER_ID = 2131886097;
    /**
     * The general AP_ entries continue the same run without a gap, from 2131886098 up to
     * 2131886113.
     */
    public static int AP_AD_LOG = 2131886098;
    public static int AP_AD_RELEASE = 2131886099;
    public static int AP_AD_RELEASE_TIME = 2131886100;
    public static int AP_AD_TIMEOUT = 2131886101;
    public static int AP_ANALYTICS_TIME = 2131886102;
    public static int AP_APP_TIMEOUT = 2131886103;
    public static int AP_CHECK_APP_GAD = 2131886104;
    public static int AP_FEEDBACK = 2131886105;
    public static int AP_FIRST_AD_CACHE = 2131886106;
    public static int AP_IGNORE_APP_OPEN_AD = 2131886107;
    public static int AP_INTERSTITIAL_FREQUENCY = 2131886108;
    public static int AP_INTERSTITIAL_LEVEL = 2131886109;
    public static int AP_INTERSTITIAL_MAX_CLICK = 2131886110;
    public static int AP_INTERSTITIAL_RATE = 2131886111;
    public static int AP_INTERSTITIAL_THRESHOLD = 2131886112;
    public static int AP_MAX_REWARDED = 2131886113;
    /**
     * The eight AP_PANGLE_ ids follow, 2131886114 to 2131886121.
     */
    public static int AP_PANGLE_APP_ID = 2131886114;
    public static int AP_PANGLE_APP_OPEN_ID = 2131886115;
    public static int AP_PANGLE_BANNER_ID = 2131886116;
    public static int AP_PANGLE_INTERSTITIAL_ID = 2131886117;
    public static int AP_PANGLE_LARGE_BANNER_ID = 2131886118;
    public static int AP_PANGLE_MEDIUM_BANNER_ID = 2131886119;
    public static int AP_PANGLE_NATIVE_BANNER_ID = 2131886120;
    public static int AP_PANGLE_NATIVE_ID = 2131886121;
    /**
     * The two URL ids take 2131886122 and 2131886123.
     */
    public static int AP_PRIVACY_URL = 2131886122;
    public static int AP_STORE_URL = 2131886123;
    /**
     * The four AP_UNITY_ ids, 2131886124 to 2131886127, close the AP_ block, which holds 46
     * consecutive values in all.
     */
    public static int AP_UNITY_BANNER_ID = 2131886124;
    public static int AP_UNITY_GAME_ID = 2131886125;
    public static int AP_UNITY_INTERSTITIAL_ID = 2131886126;
    public static int AP_UNITY_REWARDED_ID = 2131886127;
    /**
     * The value jumps here from 2131886127 to 2131886196. The ids are not one contiguous range, so
     * an id must never be computed by adding an offset to another.
     */
    public static int app_name = 2131886196;
    public static int ap_label_continue = 2131886197;

    /**
     * broken_scre starts a new run after another gap, from 2131886197 up to 2131886204, and
     * continues one apart through button_start at 2131886208.
     */
    public static int broken_scre = 2131886204;
    public static int button_enjoy = 2131886205;
    public static int button_next = 2131886206;
    public static int button_settings = 2131886207;
    public static int button_start = 2131886208;
    /**
     * A further gap leads to 2131886217, and the next field jumps again, to 2131886237.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886217;
    public static int crack_effect = 2131886237;
    public static int desc_app_slogan = 2131886239;
    /**
     * The five dialog_button_ ids run 2131886240 to 2131886244. The dialog messages and titles
     * continue without a break up to 2131886251.
     */
    public static int dialog_button_allow = 2131886240;
    public static int dialog_button_cancel = 2131886241;
    public static int dialog_button_got_it = 2131886242;
    public static int dialog_button_ok = 2131886243;
    public static int dialog_button_settings = 2131886244;
    public static int dialog_message_draw_overlays = 2131886245;
    public static int dialog_message_request_post_notification = 2131886246;
    public static int dialog_message_turn_off_details = 2131886247;
    public static int dialog_message_turn_off_electric = 2131886248;
    public static int dialog_title_draw_overlays = 2131886249;
    public static int dialog_title_how_to_turn_off = 2131886250;
    public static int dialog_title_permission = 2131886251;
    /**
     * These five ids run 2131886329 to 2131886333. home then skips one value, landing on
     * 2131886335.
     */
    public static int gcm_defaultSenderId = 2131886329;
    public static int google_api_key = 2131886330;
    public static int google_app_id = 2131886331;
    public static int google_crash_reporting_api_key = 2131886332;
    public static int google_storage_bucket = 2131886333;
    public static int home = 2131886335;
    /**
     * The sixteen label_ ids are consecutive, 2131886338 through 2131886353.
     */
    public static int label_dont_show_again = 2131886338;
    public static int label_electric = 2131886339;
    public static int label_feedback = 2131886340;
    public static int label_funny_sound = 2131886341;
    public static int label_hold_to_prank = 2131886342;
    public static int label_language = 2131886343;
    public static int label_no_data = 2131886344;
    public static int label_privacy_policy = 2131886345;
    public static int label_rate_app = 2131886346;
    public static int label_remove_broken_effect = 2131886347;
    public static int label_shake = 2131886348;
    public static int label_shake_device = 2131886349;
    public static int label_share_app = 2131886350;
    public static int label_sound = 2131886351;
    public static int label_touch = 2131886352;
    public static int label_turn_off_broken_screen = 2131886353;
    /**
     * project_id takes the largest jump in the list, to 2131886512.
     */
    public static int project_id = 2131886512;
    /**
     * Tips, tip titles and toasts form one unbroken run from 2131886540 to 2131886548. The last
     * field holds the highest value in the class.
     */
    public static int tip_1 = 2131886540;
    public static int tip_2 = 2131886541;
    public static int tip_3 = 2131886542;
    public static int title_tip_1 = 2131886543;
    public static int title_tip_2 = 2131886544;
    public static int title_tip_3 = 2131886545;
    public static int toast_network_unavailable = 2131886546;
    public static int toast_notification_permission = 2131886547;
    public static int toast_play_sound_error = 2131886548;
}
