/*
 * Opens the detail screen when a row of the electric list is tapped: the owner is cast to the list
 * activity, the tapped item is put into an intent, and the intent goes out through the activity's
 * result launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasator.prank.electric.ElectricDetailActivity;
import com.quasator.prank.electric.ElectricListActivity;
import com.quasator.prank.model.ElectricDetail;

/**
 * Item-click callback of the electric list, called with (view, position, item). Case 1 opens
 * ElectricDetailActivity for the tapped effect through the list's result launcher.
 */
public final class ItemClickHandler extends ItemClickListenerBase {
    public final Object owner;
    /**
     * When type is 1, owner must be an ElectricListActivity; for any other type the click does
     * nothing.
     */
    public final int type;

    public ItemClickHandler(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (type) {
            case 1: {
                ElectricListActivity activity = (ElectricListActivity) owner;
                Intent intent = new Intent(activity, ElectricDetailActivity.class);
                // The item must be an ElectricDetail; it travels as a Parcelable under the same
                // key that IntentCompatHelper reads back.
                intent.putExtra("extra_electric", (ElectricDetail) item);
                // Launching for a result lets the list activity react when the detail screen
                // returns.
                activity.resultLauncher.launch(intent);
                break;
            }
        }
    }
}
