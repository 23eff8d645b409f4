// Stand-in for the rating dialog library that comes with the ad/monetisation SDK (outside code,
// not rebuilt): stars; a low rating opens a feedback mail, a high one the store page.
package com.android.smartratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import unnamed.LinkUtils;
import unnamed.RatingConfig;

/**
 * Asks for one to five stars. The rating is kept in the "smart_app_rating" preferences under
 * "app_rating"; config.callback gets the stars when the dialog closes (0 without a rating).
 */
public class SmartAppRatingDialog extends Dialog {
    public RatingConfig config;
    public int rating;

    public SmartAppRatingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(this.config.cancelable);
        if (this.config.showTitle) {
            setTitle("Rate this app");
        }
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(48, 48, 48, 48);
        TextView message = new TextView(getContext());
        message.setText("How do you like the app?");
        content.addView(message);
        RatingBar stars = new RatingBar(getContext());
        stars.setNumStars(5);
        stars.setStepSize(1f);
        stars.setOnRatingBarChangeListener((bar, value, fromUser) -> rate((int) value));
        content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setOnDismissListener(dialog -> {
            if (this.config.callback != null) {
                this.config.callback.onActivityResult(this.rating);
            }
        });
    }

    /**
     * Keeps the rating, then opens a feedback mail (up to three stars) or the store page.
     */
    public void rate(int stars) {
        this.rating = stars;
        Context context = getContext();
        context.getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE).edit().putInt("app_rating", stars).apply();
        Intent intent;
        if (stars <= 3) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.config.email))
                    .putExtra(Intent.EXTRA_SUBJECT, this.config.message);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LinkUtils.getStoreUrl(context.getPackageName())));
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable ignored) {
        }
        dismiss();
    }
}
