/*
 * Reuses PrankSoundAdapter's row binding, then dims every row except currentPosition to half
 * opacity.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The player's strip of the category's sounds; currentPosition is the one playing, shown at full
 * opacity, the others dimmed.
 */
public final class SoundItemAdapter extends PrankSoundAdapter {
    public int currentPosition;

    public SoundItemAdapter() {
        super(null);
    }

    @Override
    public final void onItemBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onItemBindViewHolder(viewHolder, position);
        // Alpha is set on every bind, so a recycled row does not keep the dimming from its earlier
        // position. After currentPosition changes, rows must be rebound to show it.
        viewHolder.itemView.setAlpha(position == currentPosition ? 1.0F : 0.5F);
    }
}
