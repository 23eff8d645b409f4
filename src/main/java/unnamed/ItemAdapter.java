/*
 * Keeps the list that a RecyclerView shows and leaves holder creation and binding to subclasses
 * through onItemViewHolder and onItemBindViewHolder. onCreateViewHolder wires the click listener
 * of every new holder before returning it, so subclasses never attach one themselves. The adapter
 * owns the items list and edits it in place through setItems.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.ViewUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses make and bind the holders; a new holder
 * gets its click listener from setOnClickListener, which hands clicks to onItemClickListener.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items;
    /**
     * Null until setOnItemClickListener is called.
     */
    public ItemClickListenerBase onItemClickListener;

    public ItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    // A row click, with the press animation, goes to onItemClickListener with the row's item.
    public void setOnClickListener(RecyclerView.ViewHolder holder) {
        ViewUtil.setOnClickListener(holder.itemView, new ClickAnimationListener(2, holder, this), 0.95F);
    }

    public abstract ItemViewHolder onItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onItemBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public final Context context() {
        return context;
    }

    // Null when the position is outside the list.
    public final Object getItem(int position) {
        // Example: with 3 items, positions 0 to 2 return an item, while -1 or 3 return null
        // instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public final void setOnItemClickListener(ItemClickListenerBase listener) {
        this.onItemClickListener = listener;
    }

    // Replaces the items with a copy of the given list (null empties it).
    public final void setItems(List list) {
        // Passing this adapter's own items list leaves it empty, because the list is cleared
        // before it is copied.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = onItemViewHolder(parent, viewType);
        // The listener is attached once per holder when the holder is created, not on every bind,
        // so recycled holders keep it.
        setOnClickListener(holder);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onItemBindViewHolder(holder, position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
