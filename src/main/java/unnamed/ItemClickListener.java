/*
 * Chooses the reaction to a tap on a sound row by type, casting owner to the activity of that
 * type, so an owner of the wrong class throws ClassCastException. Any other type ignores the tap.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.model.PrankItems;
import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundDetailActivity;
import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;

/**
 * Item-click callback of the sound screens, called with (view, position, item). Case 2 opens the
 * player on the tapped sound of the detail grid; case 3 selects a sound in the player and plays it.
 */
public final class ItemClickListener extends ItemClickListenerBase {
    public final Object owner;
    public final int type;

    public ItemClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (type) {
            case 2: {
                PrankSoundDetailActivity activity = (PrankSoundDetailActivity) owner;
                Intent intent = new Intent(activity, PrankSoundPlayActivity.class);
                intent.putExtra("id", activity.soundId);
                // The player gets the set id and the tapped grid position; startActivity is plain,
                // so no result comes back to the detail screen.
                intent.putExtra("position", position);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                PrankSoundPlayActivity activity = (PrankSoundPlayActivity) owner;
                // currentPosition is set before notifyDataSetChanged so that every row rebinds
                // against the new selection.
                activity.adapter.currentPosition = position;
                activity.adapter.notifyDataSetChanged();
                ((RecyclerView) activity.binding.recyclerView).scrollToPosition(position);
                activity.bindItem((PrankItems) item);
                break;
            }
        }
    }
}
