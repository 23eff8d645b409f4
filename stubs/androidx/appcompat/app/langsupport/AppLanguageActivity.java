// Stand-in for the ad/monetisation SDK's language screen (outside code, not rebuilt): it lists a
// few languages and saves the pick; it shows no ads.
package androidx.appcompat.app.langsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AdActivity;

import unnamed.ActionClickListener;

/**
 * Language screen of the SDK. On the first run a pick ends in onStartActivity(); when it was opened
 * by changeAppLanguage, a pick ends in onRestartApp().
 */
public abstract class AppLanguageActivity extends AdActivity {
    public static final String EXTRA_CHANGE_LANGUAGE = "extra_change_language";
    /** Language tags and their names, in pairs. */
    public static final String[] LANGUAGES = {"en", "English", "es", "Español", "fr", "Français", "de", "Deutsch", "pt", "Português"};

    public abstract void onRestartApp();

    public abstract void onStartActivity();

    public boolean isAdShowed() {
        return getIntent().getBooleanExtra("extra_ad_showed", false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(48, 48, 48, 48);
        String current = AppLanguageUtil.getLanguage(this);
        for (int i = 0; i < LANGUAGES.length; i += 2) {
            TextView item = new TextView(this);
            item.setText(LANGUAGES[i].equals(current) ? LANGUAGES[i + 1] + "  ✓" : LANGUAGES[i + 1]);
            item.setTextSize(20);
            item.setPadding(0, 32, 0, 32);
            item.setTag(LANGUAGES[i]);
            item.setOnClickListener(new ActionClickListener(this, 0));
            list.addView(item);
        }
        setContentView(list);
    }

    /**
     * Saves the language of the clicked item, then goes on.
     */
    public static void handleClick(AppLanguageActivity activity, View view) {
        AppLanguageUtil.setLanguage(activity, (String) view.getTag());
        if (activity.getIntent().getBooleanExtra(EXTRA_CHANGE_LANGUAGE, false)) {
            activity.onRestartApp();
        } else {
            activity.onStartActivity();
        }
    }

    /**
     * Opens the language screen of a first run.
     */
    public static void startActivityLanguage(Activity activity, Class<?> cls, boolean adShowed) {
        activity.startActivity(new Intent(activity, cls).putExtra("extra_ad_showed", adShowed));
    }

    /**
     * Opens the language screen to change the language.
     */
    public static void changeAppLanguage(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls).putExtra(EXTRA_CHANGE_LANGUAGE, true));
    }
}
