/*
 * The adapter of the electric effects grid, overriding BaseItemAdapter's hooks. One inflates
 * item_electric, one binds the ElectricDetail's drawable and one attaches the click listener. The
 * leading type argument is not passed on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.electric.ElectricListActivity;
import com.quasator.prank.model.ElectricDetail;

import java.util.ArrayList;

/**
 * Grid of electric effects: each item shows the effect's preview image, and a tap passes the
 * ElectricDetail to the click listener. The leading int is the adapter's type number (1 here).
 */
public final class ElectricListAdapter extends BaseItemAdapter {
    public ElectricListAdapter(int type, ElectricListActivity activity, ArrayList<ElectricDetail> items) {
        super(activity, items);
    }

    @Override
    public final void setOnClickListener(RecyclerView.ViewHolder holder) {
        // ClickAnimationListener reads the position when the tap happens, so one listener per
        // holder stays correct after the holder is rebound to another item.
        holder.itemView.setOnClickListener(new ClickAnimationListener(2, holder, this));
    }

    @Override
    public final ItemViewHolder onItemViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the view itself; the parent supplies only
        // layout params.
        return new ItemViewHolder(LayoutInflater.from(context()).inflate(LayoutIds.item_electric, parent, false));
    }

    /**
     * The root of item_electric must be an ImageView and each item an ElectricDetail, since
     * binding casts both directly.
     */
    @Override
    public final void onItemBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(((ElectricDetail) getItem(position)).drawableImageId);
    }
}
