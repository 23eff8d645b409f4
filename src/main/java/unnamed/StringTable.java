/*
 * A four-slot string array; each slot stays null unless other code assigns it.
 */
package unnamed;

/**
 * A table of strings that the code keeps hidden. Only the needed length is given: the table is
 * hidden and not reproduced here, so every entry is null.
 */
public abstract class StringTable {
    public static final String[] strings = new String[4];
}
