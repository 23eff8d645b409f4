/*
 * Shows one category's sounds in a RecyclerView. onItemViewHolder inflates an item_prank_sound row
 * and wraps it in a SoundItemViewHolder. onItemBindViewHolder then fills that row's name and
 * thumbnail from the PrankItems at the position. The adapter starts empty and gets its items later
 * through ItemAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasator.prank.model.PrankItems;
import com.quasator.prank.prankSounds.SoundItemViewHolder;

import java.util.ArrayList;

/**
 * The sounds (PrankItems) of one category: name and thumbnail in an item_prank_sound row.
 */
public class PrankSoundAdapter extends ItemAdapter {
    public PrankSoundAdapter(Context context) {
        // The list starts empty; the screens supply the sounds afterwards.
        super(context, new ArrayList());
    }

    @Override
    public final ItemViewHolder onItemViewHolder(ViewGroup parent, int viewType) {
        // onItemBindViewHolder casts the holder back to SoundItemViewHolder to reach this binding.
        return new SoundItemViewHolder(ItemPrankSoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onItemBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes that every item given to this adapter is a PrankItems.
        PrankItems item = (PrankItems) getItem(position);
        ItemPrankSoundBinding binding = ((SoundItemViewHolder) viewHolder).binding;
        ((TextView) binding.tvName).setText(item.getName());
        // Glide loads the image asynchronously into ivImage, using the row's own context.
        Glide.with(viewHolder.itemView.getContext()).load(item.getImageUrl()).into((ImageView) binding.ivImage);
    }

    // Stable ids (set by the screens) are the positions.
    @Override
    public final long getItemId(int position) {
        // Because the id is the position, it follows the slot and not the sound, so reordering the
        // items changes their ids.
        return position;
    }
}
