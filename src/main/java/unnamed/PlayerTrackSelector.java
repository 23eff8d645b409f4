/*
 * Keeps the current parameter set and swaps it as a whole: setParameters builds a new set from the
 * builder and replaces the stored reference.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;

/**
 * Holds a player's track-selection parameters; new ones are built from a TrackParametersBuilder.
 */
public final class PlayerTrackSelector {
    private DefaultTrackSelector$Parameters parameters;

    public PlayerTrackSelector(DefaultTrackSelector$Parameters parameters) {
        this.parameters = parameters;
    }

    public final DefaultTrackSelector$Parameters getParameters() {
        return this.parameters;
    }

    public final void setParameters(TrackParametersBuilder builder) {
        this.parameters = builder.build();
    }
}
