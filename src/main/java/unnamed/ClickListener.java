/*
 * Handles the crack-effect detail screen's buttons by type. Choosing touch or shake stores a new
 * PrankType on the view model and republishes it through startPrankState. Starting checks the
 * overlay permission first, then on API 33 and above the first entry of
 * PermissionUtils.PERMISSIONS. Only when both are held does it start the prank service.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailActivity;
import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailViewModel;

/**
 * Click listener of the crack-effect detail screen, one case per button: 0 back, 1 choose touch,
 * 2 choose shake, 3 start the prank.
 */
public final class ClickListener implements View.OnClickListener {
    public final PrankDetailActivity activity;
    public final int type;

    public ClickListener(PrankDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                this.activity.finishActivityOnBackButton();
                break;
            }
            case 1:
            case 2: {
                // The observer of startPrankState swaps the active and inactive buttons.
                PrankDetailViewModel viewModel = this.activity.getViewModel();
                // startPrank is assigned before setValue, so the field already holds the new
                // choice while LiveData delivers it to active observers. setValue has to run on
                // the main thread, which a click callback does.
                viewModel.startPrank = new PrankType(this.type == 1 ? "touch" : "shake");
                viewModel.startPrankState.setValue(viewModel.startPrank);
                break;
            }
            // Type 3 and any other value land here.
            default: {
                // Both pranks draw over other apps, and both services post a notification. The
                // notification result arrives in PrankDetailActivity.onRequestPermissionsResult.
                if (!ContextUtils.canDrawOverlays(this.activity)) {
                    // Without the overlay permission the dialog is shown and nothing else runs.
                    // Nothing here retries afterwards, so the user taps start again once the
                    // permission is granted.
                    new OverlayPermissionDialogFragment().show(this.activity.getSupportFragmentManager(), null);
                } else if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this.activity, PermissionUtils.PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1001 is the value the activity's permission-result handler has
                    // to match.
                    ActivityCompat.requestPermissions(this.activity, PermissionUtils.PERMISSIONS, 1001);
                } else {
                    // Reached only when both checks pass, including API levels that skip the
                    // notification check.
                    this.activity.startPrankService();
                }
            }
        }
    }
}
