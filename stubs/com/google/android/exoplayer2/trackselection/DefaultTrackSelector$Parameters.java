// Stand-in for ExoPlayer's track-selection parameters, which the code names by their binary name
// DefaultTrackSelector$Parameters (no ExoPlayer UI or core on the class path): which renderers are
// disabled and which carry a track-selection override.
package com.google.android.exoplayer2.trackselection;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Immutable track-selection parameters.
 */
public final class DefaultTrackSelector$Parameters {
    public final Set<Integer> disabledRenderers;
    /** The override of each renderer that has one. */
    public final Map<Integer, Object> selectionOverrides;

    /**
     * ExoPlayer builds Parameters only through its Builder; this stub has a public constructor
     * instead.
     */
    public DefaultTrackSelector$Parameters(Set<Integer> disabledRenderers, Map<Integer, Object> selectionOverrides) {
        this.disabledRenderers = Collections.unmodifiableSet(new HashSet<>(disabledRenderers));
        this.selectionOverrides = Collections.unmodifiableMap(new HashMap<>(selectionOverrides));
    }
}
