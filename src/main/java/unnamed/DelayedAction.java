/*
 * A Runnable posted by the detail screen. Only type 16 does anything; every other value runs as a
 * no-op.
 */
package unnamed;

import android.content.Intent;

import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailActivity;
import com.quasator.prank.service.FloatingWindowService;

/**
 * A task the detail screen posts; case 16 starts the touch prank.
 */
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final int type;

    public DelayedAction(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 16: {
                // The floating window gets the prank, with the source file once it is loaded.
                PrankDetailActivity activity = (PrankDetailActivity) this.owner;
                Intent intent = new Intent(activity, FloatingWindowService.class);
                // The prank goes to the service as a JSON snapshot taken now. A source file that
                // ImageLoadListener stores after this runs does not reach the service.
                intent.putExtra("extra_prank", activity.prankItems.toJson());
                ContextUtils.startServiceCompat(activity, intent);
                // The home screen is opened only after the start request for the service has been
                // sent.
                ViewCompatUtils.goToHomeScreen(activity);
            }
        }
    }
}
