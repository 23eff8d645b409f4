/*
 * A typed holder for the home layout: the root, two ad containers, four navigation buttons and the
 * logo, each kept with its concrete widget class.
 */
package unnamed;

import android.widget.ImageView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.layout.UIFrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_main; MainActivity builds it from the views it looks up.
 */
public final class MainBinding {
    public final ConstraintLayout rootView;
    /**
     * The two ad hosts have different classes: a UIFrameLayout at the bottom and a FrameAdLayout.
     */
    public final UIFrameLayout adBottomView;
    public final FrameAdLayout adView;
    /**
     * The four button fields are the views whose ids MainAdCallback compares when an ad closes.
     */
    public final ImageView btnBrokenEffect;
    public final ImageView btnElectric;
    public final ImageView btnFunnySound;
    public final ImageView btnSettings;
    public final ImageView ivLogo;

    public MainBinding(ConstraintLayout rootView, UIFrameLayout adBottomView, FrameAdLayout adView, ImageView btnBrokenEffect,
                       ImageView btnElectric, ImageView btnFunnySound, ImageView btnSettings, ImageView ivLogo) {
        this.rootView = rootView;
        this.adBottomView = adBottomView;
        this.adView = adView;
        this.btnBrokenEffect = btnBrokenEffect;
        this.btnElectric = btnElectric;
        this.btnFunnySound = btnFunnySound;
        this.btnSettings = btnSettings;
        this.ivLogo = ivLogo;
    }
}
