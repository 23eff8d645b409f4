/*
 * Forwards a row tap to the adapter's item-click listener. The position is read when the tap
 * happens, not when the row was bound, so a row that has moved reports its current slot and a row
 * being removed reports nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener of an ItemAdapter row (type 2, the only use): hands the click to the adapter's
 * item-click listener with the row's current position and item.
 */
public final class ClickAnimationListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final ItemAdapter adapter;

    public ClickAnimationListener(int type, RecyclerView.ViewHolder holder, ItemAdapter adapter) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The position is NO_POSITION once the holder no longer maps to an adapter item, for
        // example right after its item was removed. Such taps are dropped, as are taps made while
        // no listener is set.
        int position = holder.getAdapterPosition();
        ItemClickListenerBase listener = adapter.onItemClickListener;
        if (position != RecyclerView.NO_POSITION && listener != null) {
            listener.onItemClick(view, position, adapter.getItem(position));
        }
    }
}
