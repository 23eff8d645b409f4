package unnamed;

/**
 * A tag type; sub-interfaces such as Marker only name kinds of tags.
 */
public interface Tag {
}
