/*
 * Copies the disabled renderers and the selection overrides of existing parameters into a new
 * HashSet and HashMap, lets callers change those copies, and builds new parameters from them. The
 * setters change only the copies, never the parameters the builder started from.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builds new track-selection parameters from a copy of existing ones.
 */
public final class TrackParametersBuilder {
    public final Set<Integer> disabledRenderers;
    public final Map<Integer, Object> selectionOverrides;

    public TrackParametersBuilder(DefaultTrackSelector$Parameters parameters) {
        this.disabledRenderers = new HashSet<>(parameters.disabledRenderers);
        this.selectionOverrides = new HashMap<>(parameters.selectionOverrides);
    }

    /**
     * Drops the renderer's override, so its tracks are chosen automatically again.
     */
    public final TrackParametersBuilder clearSelectionOverrides(int rendererIndex) {
        // Removing an index that has no override does nothing.
        this.selectionOverrides.remove(rendererIndex);
        return this;
    }

    public final TrackParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
        if (disabled) {
            // Because these are set operations, repeated calls are harmless: disabling the same
            // index twice keeps a single entry, and enabling an index that isn't in the set does
            // nothing.
            this.disabledRenderers.add(rendererIndex);
        } else {
            this.disabledRenderers.remove(rendererIndex);
        }
        return this;
    }

    public final DefaultTrackSelector$Parameters build() {
        return new DefaultTrackSelector$Parameters(this.disabledRenderers, this.selectionOverrides);
    }
}
