/*
 * A Runnable that carries a case number, a value and an owner, so one class can serve several
 * UI-thread steps. run picks the step by type and ignores unknown cases. Case 13 expects owner to
 * be a PrankSoundListActivity and value to be a List of categories.
 */
package unnamed;

import android.view.View;

import com.quasator.prank.prankSounds.PrankSoundListActivity;

import java.util.List;

/**
 * UI-thread step posted with (type, value, owner). Case 13: the sound categories have loaded; hide
 * the progress and fill the list, or show tvNoData (tap to retry) when there are none.
 */
public final class SyncRunnable implements Runnable {
    public final int type;
    public final Object value;
    public final Object owner;

    public SyncRunnable(int type, Object value, Object owner) {
        this.type = type;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 13: {
                PrankSoundListActivity activity = (PrankSoundListActivity) owner;
                List list = (List) value;
                // The progress bar is hidden first, whatever the outcome.
                activity.setVisibility((View) activity.binding.progressBar, View.GONE);
                activity.adapter.setItems(list);
                // null and an empty list are treated alike; both reveal tvNoData after setItems.
                if (list == null || list.isEmpty()) {
                    activity.setVisibility((View) activity.binding.tvNoData, View.VISIBLE);
                }
                break;
            }
        }
    }
}
