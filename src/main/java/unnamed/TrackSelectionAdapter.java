/*
 * Pairs a control view with a list of renderer indices for one kind of track. Both are stored as
 * the references passed in, with no copying or checks, and the list's element type is left raw.
 */
package unnamed;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.List;

/**
 * The track list of one kind (audio, text) in a player's settings: the control view that shows it
 * and the indices of the renderers that play that kind.
 */
public final class TrackSelectionAdapter {
    public final StyledPlayerControlView controlView;
    public final List rendererIndices;

    public TrackSelectionAdapter(StyledPlayerControlView controlView, List rendererIndices) {
        this.controlView = controlView;
        this.rendererIndices = rendererIndices;
    }
}
