package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that hands item clicks to an ItemClickHandler as (view, position, item).
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemClickHandler onItemClickListener;

    public final void setOnItemClickListener(ItemClickHandler listener) {
        this.onItemClickListener = listener;
    }
}
