/*
 * Row holder for a player's settings list. The constructor makes the whole row a click target, so
 * the listener is set once per holder rather than on every bind. controlView is kept so the
 * listener can reach the player's controls.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * A row of a player's settings list; a tap opens that setting's sub-menu (ActionClickListener case
 * 11).
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final StyledPlayerControlView controlView;

    public SettingViewHolder(View itemView, StyledPlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
        itemView.setOnClickListener(new ActionClickListener(this, 11));
    }
}
