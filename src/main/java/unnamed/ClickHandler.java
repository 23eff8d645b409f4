/*
 * Routes the player screen's buttons by type. Back closes the screen. Next and previous take the
 * adapter's current position, step it by one and replay the neighbouring item through
 * ItemClickListener type 3, the same path a list tap takes.
 */
package unnamed;

import android.view.View;

import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;

/**
 * Clicks of the player screen: 0 the toolbar back button, 1 next sound (nextButton), 2 previous
 * sound (previousButton); next and previous stop at the ends of the list.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public ClickHandler(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        onClicked();
    }

    public final void onClicked() {
        // The owner must be a PrankSoundPlayActivity for every type, or the cast throws before the
        // switch.
        PrankSoundPlayActivity activity = (PrankSoundPlayActivity) owner;
        switch (type) {
            case 0: {
                activity.finishActivityOnBackButton();
                break;
            }
            case 1:
            case 2: {
                // Type 1 adds one and type 2 subtracts one, so previous at position 0 asks for
                // item -1.
                int position = activity.adapter.currentPosition + (type == 1 ? 1 : -1);
                Object item = activity.adapter.getItem(position);
                // The ends of the list are found only through getItem returning null for a
                // position outside it. In that case nothing changes and the current sound keeps
                // its state.
                if (item != null) {
                    new ItemClickListener(activity, 3).onItemClick(null, position, item);
                }
                break;
            }
        }
    }
}
