/*
 * One listener class serves three controls of ElectricDetailActivity, and type picks the action at
 * construction. With any other type, a click does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasator.prank.electric.ElectricDetailActivity;
import com.quasator.prank.electric.ElectricEffectActivity;

/**
 * Click listener of ElectricDetailActivity, chosen by type: 0 toolbar back, 1 the tip on request,
 * 2 the full-screen effect in the detail's colour.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final ElectricDetailActivity activity;
    public final int type;

    public ScreenClickListener(ElectricDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                activity.finishActivityOnBackButton();
                break;
            }
            case 1: {
                activity.showTipDialog(Boolean.TRUE);
                break;
            }
            case 2: {
                // No intent flags are set, so the effect screen opens on top and the detail screen
                // stays in the back stack.
                Intent intent = new Intent(activity, ElectricEffectActivity.class);
                // The effect screen must read the colour under the same "electric_color" key.
                // detail has to be set before a tap, because its field is read here.
                intent.putExtra("electric_color", activity.detail.electricColor);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
