/*
 * Adds nothing to RecyclerView.ViewHolder; it gives ItemAdapter subclasses one common holder type.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder of the ItemAdapter lists.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
