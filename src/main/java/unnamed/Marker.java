/*
 * Declares an empty interface that only adds the Tag supertype, so implementing it brings no
 * methods of its own.
 */
package unnamed;

public interface Marker extends Tag {

}
