/*
 * A single-method predicate over values, usable as a lambda.
 */
package unnamed;

/**
 * Decides, value by value, whether a collection goes on; the first refused value ends it.
 */
public interface DefaultSource {
    boolean accept(Object value);
}
