/*
 * Runs the click action for many screens from one listener class. The constructor stores a target
 * object and an integer type. onClick switches on the type, casts the target to the class that
 * type expects and runs that action. Types 0 to 14 cover language, dialog, activity, overlay,
 * settings, media-player and text-field targets, and any other value falls to the default branch,
 * which toggles password masking. Because arg is cast without a check, each type must be paired
 * with an object of the matching class, or the click throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.langsupport.AppLanguageActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.quasator.prank.electric.ElectricListActivity;
import com.quasator.prank.main.IntroActivity;
import com.quasator.prank.main.LanguageActivity;
import com.quasator.prank.main.MainActivity;
import com.quasator.prank.model.PrankItems;
import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundDetailActivity;
import com.quasator.prank.service.FloatingWindowService;
import com.quasator.prank.settings.SettingsActivity;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object arg;

    /**
     * Argument order is target first, type second. Nothing is checked here, so a mismatched pair
     * fails only when the view is clicked.
     */
    public ActionClickListener(Object arg, int type) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AppLanguageActivity.handleClick((AppLanguageActivity) arg, view);
                break;
            }
            case 1: {
                // Cases 1 to 3 differ only in the cast. All three targets are DialogFragments, but
                // passing the wrong dialog class for a type still fails the cast.
                DialogFragment dialog = (PromptDialogFragment) arg;
                dialog.dismiss();
                break;
            }
            case 2: {
                DialogFragment dialog = (MessageDialogFragment) arg;
                dialog.dismiss();
                break;
            }
            case 3: {
                DialogFragment dialog = (OverlayPermissionDialogFragment) arg;
                dialog.dismiss();
                break;
            }
            case 4: {
                // Cases 4 and 7 run the same back-button finish, each on its own activity class.
                AdActivity activity = (ElectricListActivity) arg;
                activity.finishActivityOnBackButton();
                break;
            }
            case 5: {
                IntroActivity activity = (IntroActivity) arg;
                // Page indices start at zero. A click on page 0 moves to page 1 and a click on
                // page 1 moves to page 2. On page 2 the branch below runs instead of advancing to
                // 3.
                int currentItem = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                // the last intro page leaves the intro, the others move to the next page
                if (currentItem == 2) {
                    // With adShowed set, the intro finishes at once. Otherwise
                    // IntroAdCallback decides what happens after the forced ad.
                    if (activity.adShowed) {
                        activity.openMainScreen();
                    } else {
                        activity.showForceInterstitialAd(new IntroAdCallback(activity));
                    }
                } else {
                    ((ViewPager) activity.binding.viewPager).setCurrentItem(currentItem + 1);
                }
                break;
            }
            case 6: {
                MainActivity activity = (MainActivity) arg;
                // Nothing is done with the clicked view here. It is passed to MainAdCallback
                // together with the activity, behind a random interstitial.
                activity.showRandomInterstitialAd(new MainAdCallback(activity, view));
                break;
            }
            case 7: {
                AdActivity activity = (PrankSoundDetailActivity) arg;
                activity.finishActivityOnBackButton();
                break;
            }
            case 8: {
                FloatingWindowService service = (FloatingWindowService) arg;
                // API 26 and above get a different window type than older releases.
                int floatingLayout = LayoutIds.floating_layout;
                // full-screen overlay window
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                        Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, 167838008, PixelFormat.TRANSLUCENT);
                // floatingView is read from the service only after showOverlay. The null checks
                // below skip the effect when there is no floating view or no crack image in it.
                service.showOverlay(floatingLayout, params);
                ImageView crackView = null;
                View floatingView = service.floatingView;
                if (floatingView != null) {
                    crackView = floatingView.findViewById(ViewIds.ivCrackEffect);
                }
                if (crackView != null) {
                    crackView.setVisibility(View.VISIBLE);
                    PrankItems prankItem = service.prankItem;
                    if (prankItem != null) {
                        String sourceFile = prankItem.getSourceFile();
                        // A null or empty file path shows the effect at once from getSource() on
                        // this thread. Any non-empty path takes the disk executor branch instead.
                        if (sourceFile == null || sourceFile.length() == 0) {
                            service.showEffect(prankItem.getSource(), crackView);
                        } else {
                            // the effect is loaded from its file in the background
                            AppExecutors executors = AppExecutors.getInstance();
                            // The item, service and crack view are given to the task so it can
                            // finish without this listener. The last argument, 1, is passed
                            // through as written.
                            EffectLoadTask task = new EffectLoadTask(prankItem, service, crackView, 1);
                            executors.delegate.diskExecutor.execute(task);
                        }
                    }
                }
                // Analytics must be enabled. A start time of zero or less means no delay, while a
                // positive start time blocks events until the clock reaches it. For example, a
                // start time one hour ahead skips logging for that hour.
                if (AppConfig.analyticsEnabled && (AppConfig.analyticsStartTime <= 0L
                        || System.currentTimeMillis() >= AppConfig.analyticsStartTime)) {
                    Bundle bundle = new Bundle();
                    try {
                        // The event carries an empty bundle. Any Throwable from the analytics call
                        // is swallowed, so a logging failure cannot break the click.
                        FirebaseAnalytics.getInstance(service).logEvent("crack_effect_when_touch", bundle);
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            case 9: {
                SettingsActivity activity = (SettingsActivity) arg;
                // One listener serves every settings row by branching on the clicked view's id. An
                // id that matches no branch does nothing.
                int id = view.getId();
                if (id == ViewIds.toolbarBackButton) {
                    activity.finishActivityOnBackButton();
                } else if (id == ViewIds.llBtnFeedback) {
                    String address;
                    // A null or empty configured address falls back to the string resource.
                    if (TextUtils.isEmpty(AppConfig.feedbackAddress)) {
                        address = activity.getString(ResourceIds.AP_FEEDBACK);
                    } else {
                        address = AppConfig.feedbackAddress;
                    }
                    // The text joins the app name and a fixed label with the device model, the OS
                    // release and the current date and time.
                    String feedbackText = activity.getString(ResourceIds.app_name) + "(1.4.1): [" + Build.MODEL + ", "
                            + Build.VERSION.RELEASE + "] " + new Date();
                    String[] values = IntentStrings.values;
                    // each failing intent falls back to a more generic one
                    try {
                        // The first attempt targets an explicit component by package and class
                        // name. Any Throwable, including a missing activity, moves on to the next
                        // attempt.
                        Intent intent = new Intent();
                        intent.setClassName(values[31], values[2]);
                        intent.setData(Uri.parse(address));
                        intent.putExtra(values[10], feedbackText);
                        activity.startActivity(intent);
                    } catch (Throwable e) {
                        try {
                            // The second attempt builds an action intent with the address as a
                            // one-element string-array extra and an explicit MIME type on the
                            // data.
                            Intent intent = new Intent(values[8]);
                            intent.putExtra(values[25], new String[]{address});
                            intent.setDataAndType(Uri.parse(address), values[6]);
                            intent.putExtra(values[16], feedbackText);
                            activity.startActivity(intent);
                        } catch (Throwable e2) {
                            // The last attempt packs everything into one URI: values[5], then the
                            // address, then values[17], then the feedback text. Only if this also
                            // throws is the short toast shown.
                            Intent intent = new Intent(values[29]);
                            intent.setData(Uri.parse(new StringBuilder(values[5]).append(address).append(values[17])
                                    .append(feedbackText).toString()));
                            try {
                                activity.startActivity(intent);
                            } catch (Throwable e3) {
                                Toast.makeText(activity, values[14], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else if (id == ViewIds.ivSoundOff || id == ViewIds.ivSoundOn) {
                    // A tap on the sound-off icon turns sound on: ivSoundOff becomes GONE,
                    // ivSoundOn becomes VISIBLE, and true is stored. A tap on ivSoundOn does the
                    // reverse and stores false.
                    boolean enableSound = id == ViewIds.ivSoundOff;
                    activity.setVisibility(activity.binding.ivSoundOff, enableSound ? View.GONE : View.VISIBLE);
                    activity.setVisibility(activity.binding.ivSoundOn, enableSound ? View.VISIBLE : View.GONE);
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    // apply() writes in the background. The boolean under this key in
                    // MyAppPreferences is the only state this toggle persists.
                    sharedPreferences.edit().putBoolean("crack_effect_sound", enableSound).apply();
                } else if (id == ViewIds.llBtnShareApp) {
                    String storeUrl = LinkUtils.getStoreUrl("com.quasator.funnypranks.crackscreen");
                    String title = activity.getString(ResourceIds.label_share_app);
                    // Any failure, such as no app to handle the share, is swallowed, so the tap
                    // then does nothing.
                    try {
                        String[] values = IntentStrings.values;
                        Intent intent = new Intent(values[13]);
                        intent.setType(values[21]);
                        intent.putExtra(values[33], storeUrl);
                        activity.startActivity(Intent.createChooser(intent, title));
                    } catch (Throwable e) {
                    }
                } else if (id == ViewIds.llBtnRateApp) {
                    // The open-ad flag is set before leaving for the external page. The
                    // privacy-policy branch does the same.
                    activity.forceShowOpenAdAfterResume();
                    LinkUtils.openUrl(activity, LinkUtils.getStoreUrl("com.quasator.funnypranks.crackscreen"));
                } else if (id == ViewIds.llBtnPrivacyPolicy) {
                    activity.forceShowOpenAdAfterResume();
                    LinkUtils.openUrl(activity, AppConfig.privacyPolicyUrl);
                } else if (id == ViewIds.llBtnLanguage) {
                    AppLanguageActivity.changeAppLanguage(activity, LanguageActivity.class);
                }
                break;
            }
            case 10: {
                // Resets track choice to automatic. Each renderer index in the adapter loses its
                // selection overrides and the rebuilt parameters go back to the selector.
                TrackSelectionAdapter adapter = (TrackSelectionAdapter) arg;
                StyledPlayerControlView controlView = adapter.controlView;
                PlayerTrackSelector trackSelector = controlView.trackSelector;
                // With no selector the parameters stay as they are, but the subtext below is still
                // set to the auto label and the window still closes.
                if (trackSelector != null) {
                    DefaultTrackSelector$Parameters parameters = trackSelector.getParameters();
                    TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                    for (int i = 0; i < adapter.rendererIndices.size(); i++) {
                        int rendererIndex = (Integer) adapter.rendererIndices.get(i);
                        builder.clearSelectionOverrides(rendererIndex);
                    }
                    PlayerTrackSelector currentSelector = controlView.trackSelector;
                    currentSelector.setParameters(builder);
                }
                String autoText = controlView.getResources().getString(PlayerStringIds.exo_track_selection_auto);
                // Index 1 matches the settings row at adapter position 1, which case 11 maps to
                // the audio track list.
                controlView.settingsAdapter.subTexts[1] = autoText;
                controlView.settingsWindow.dismiss();
                break;
            }
            case 11: {
                SettingViewHolder holder = (SettingViewHolder) arg;
                int adapterPosition = holder.getAdapterPosition();
                StyledPlayerControlView controlView = holder.controlView;
                // Position 0 opens playback speed and position 1 opens audio tracks. Any other
                // position, including the -1 that getAdapterPosition returns when the holder has
                // no position, only closes the window.
                if (adapterPosition == 0) {
                    controlView.displaySettingsWindow(controlView.playbackSpeedAdapter);
                } else if (adapterPosition == 1) {
                    controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter);
                } else {
                    controlView.settingsWindow.dismiss();
                }
                break;
            }
            case 12: {
                // Unlike case 10, each renderer is also disabled, turning those tracks off. No
                // subtext is updated, and the window closes only when a selector exists.
                TrackSelectionAdapter adapter = (TrackSelectionAdapter) arg;
                StyledPlayerControlView controlView = adapter.controlView;
                PlayerTrackSelector trackSelector = controlView.trackSelector;
                if (trackSelector != null) {
                    DefaultTrackSelector$Parameters parameters = trackSelector.getParameters();
                    TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                    for (int i = 0; i < adapter.rendererIndices.size(); i++) {
                        int rendererIndex = (Integer) adapter.rendererIndices.get(i);
                        builder.clearSelectionOverrides(rendererIndex);
                        builder.setRendererDisabled(rendererIndex, true);
                    }
                    PlayerTrackSelector currentSelector = controlView.trackSelector;
                    currentSelector.setParameters(builder);
                    controlView.settingsWindow.dismiss();
                }
                break;
            }
            case 13: {
                // The field is cleared in place through its Editable, then the icon state is
                // refreshed to match the now empty text. A null EditText makes the click do
                // nothing.
                ClearTextIconDelegate delegate = (ClearTextIconDelegate) arg;
                EditText editText = delegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                break;
            }
            case 14: {
                ((ClickHandler) arg).onClicked();
                break;
            }
            default: {
                PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) arg;
                TextView editText = delegate.editText;
                if (editText != null) {
                    // The cursor end is saved before the masking change, because setting a
                    // transformation method can move the cursor. A value of -1 means no cursor and
                    // is not restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView current = delegate.editText;
                    // Masked text becomes plain. Anything else, including no transformation method
                    // at all, becomes masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                }
                break;
            }
        }
    }
}
