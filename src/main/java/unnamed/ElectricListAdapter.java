package unnamed;

import android.view.LayoutInflater;
import android.view.View;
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
public final class ElectricListAdapter extends BaseItemAdapter implements View.OnClickListener {
    public final ElectricListActivity activity;
    public final ArrayList<ElectricDetail> items;

    public ElectricListAdapter(int type, ElectricListActivity activity, ArrayList<ElectricDetail> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(LayoutIds.item_electric, parent, false);
        view.setOnClickListener(this);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(this.items.get(position).drawableImageId);
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so it stays right after the list changes.
        int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(view, position, this.items.get(position));
        }
    }
}
