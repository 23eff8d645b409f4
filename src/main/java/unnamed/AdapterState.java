package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter side of a RecyclerView's layout state, as the scrollbar helpers read it.
 */
public final class AdapterState {
    public final RecyclerView.State state;

    public AdapterState(RecyclerView.State state) {
        this.state = state;
    }

    public final int itemCount() {
        return this.state.getItemCount();
    }
}
