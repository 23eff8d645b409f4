package unnamed;

/**
 * Marker of the function types, as Kotlin's own Function marker.
 */
public interface Function extends kotlin.Function<Object> {
}
