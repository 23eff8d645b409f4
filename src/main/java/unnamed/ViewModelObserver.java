/*
 * A callback in which type picks which screen to update when a category's sound list arrives. Both
 * branches hide the progress bar and give the list to the screen's adapter. The player branch also
 * sets up the horizontal strip the first time, then replays a click on the item at the activity's
 * position, so that sound is selected just as if it had been tapped. The owner is cast inside each
 * branch, so it must match the type; any other type does nothing and still returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundDetailActivity;
import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;

import java.util.List;

import kotlin.Unit;

/**
 * Receives a category's sounds (a List of PrankItems, null for an unknown category). Case 5 fills
 * the detail grid; case 6 fills the player's strip and selects the sound at the "position" extra.
 */
public final class ViewModelObserver implements Invoker {
    public final Object owner;
    public final int type;

    public ViewModelObserver(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 5: {
                PrankSoundDetailActivity activity = (PrankSoundDetailActivity) owner;
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                activity.adapter.setItems((List) value);
                break;
            }
            case 6: {
                PrankSoundPlayActivity activity = (PrankSoundPlayActivity) owner;
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                activity.adapter.setItems((List) value);
                RecyclerView recyclerView = (RecyclerView) activity.binding.recyclerView;
                // The layout manager and adapter are set only on the first delivery; later
                // deliveries only replace the items in the adapter that is already attached.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    recyclerView.setAdapter(activity.adapter);
                }
                int position = activity.position;
                // The click comes from an ItemClickListener of type 3, with no view, for the item
                // at the saved position; for example, position 2 selects the third sound.
                new ItemClickListener(activity, 3).onItemClick(null, position, activity.adapter.getItem(position));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
