/*
 * A static array of 34 slots that callers index by position; any index outside 0 to 33 throws.
 */
package unnamed;

/**
 * The strings of the feedback and share intents, which the code keeps hidden. Only the needed
 * length is given: the table is hidden and not reproduced here, so every entry is null.
 */
public abstract class IntentStrings {
    public static final String[] values = new String[34];
}
