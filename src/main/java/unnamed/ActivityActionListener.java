package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailActivity;

/**
 * Click listener of a dialog button that acts on the dialog's activity. Case 0 is the overlay
 * permission dialog's OK button.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final int type;
    public final OverlayPermissionDialogFragment fragment;
    public final FragmentActivity activity;

    public ActivityActionListener(int type, OverlayPermissionDialogFragment fragment, FragmentActivity activity) {
        this.type = type;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Once granted the button reads "continue": the dialog closes and the prank start
                // goes on. Otherwise the overlay permission settings open.
                if (ContextUtils.canDrawOverlays(this.activity)) {
                    this.fragment.dismiss();
                    if (this.activity instanceof PrankDetailActivity) {
                        new ClickListener((PrankDetailActivity) this.activity, 3).onClick(view);
                    }
                } else {
                    ViewCompatUtils.openPermissionSettings(this.activity);
                }
                break;
            }
        }
    }
}
