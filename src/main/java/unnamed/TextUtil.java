/*
 * Appends each part to the builder in order and returns everything the builder holds, including
 * any text it had before the call; with no parts, the builder's existing text comes back
 * unchanged.
 */
package unnamed;

/**
 * String building helpers.
 */
public abstract class TextUtil {
    /**
     * Appends the parts in order and returns the whole text.
     */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
