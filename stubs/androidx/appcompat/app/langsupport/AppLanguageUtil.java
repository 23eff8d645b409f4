// Stand-in for the ad/monetisation SDK's language helper (outside code, not rebuilt): it keeps the
// picked language in the SDK's preferences and wraps contexts in its locale.
package androidx.appcompat.app.langsupport;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app language picked on the SDK's language screen.
 */
public class AppLanguageUtil {
    public static final String PREFS = "app_language";

    public static boolean isLanguage(Context context) {
        return getLanguage(context) != null;
    }

    /**
     * The saved language tag, or null when none was picked yet.
     */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("language", null);
    }

    public static void setLanguage(Context context, String language) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("language", language).apply();
    }

    /**
     * A context whose resources use the given language.
     */
    public static Context applyNewLocale(Context context, String language) {
        Locale locale = Locale.forLanguageTag(language);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
