/*
 * Builds the bundled prank data as one JSON string when the class first loads, with its media URLs
 * pointing at a content server on this machine. The data holds one broken_screen entry and a
 * funny_sounds entry with three categories.
 */
package unnamed;

/**
 * The bundled prank data, as plain JSON (PrankViewModel.decodeModel reads it as its last fallback).
 * The port of each "uri" gives a count as 9679 - port: 3 crack effects; sounds per category.
 * The media URLs point at the content server on this machine, on the port that the system
 * property prank.media.port names (default 8765).
 */
public abstract class PrankDataConstants {

    public static final String DATA_DEFAULT;

    static {
        // The property is read only once, in this static initializer, so setting prank.media.port
        // after the class has loaded does not change DATA_DEFAULT.
        String media = "http://localhost:" + System.getProperty("prank.media.port", "8765");
        // Traced through the count rule: 9679 - 9676 gives 3 here; below, animals and horns at
        // 9677 give 2 each, and laughs at 9678 gives 1.
        DATA_DEFAULT = "{\"broken_screen\":{\"uri\":\"prank://broken_screen:9676\",\"url\":\"" + media + "/broken_screen\"},"
                + "\"funny_sounds\":{\"source\":\"categories,thumbnails,sounds\",\"url\":\"" + media + "/funny_sounds\",\"data\":["
                + "{\"id\":\"animals\",\"name\":\"Animals\",\"uri\":\"prank://funny_sounds:9677/animals\"},"
                + "{\"id\":\"horns\",\"name\":\"Horns\",\"uri\":\"prank://funny_sounds:9677/horns\"},"
                + "{\"id\":\"laughs\",\"name\":\"Laughs\",\"uri\":\"prank://funny_sounds:9678/laughs\"}]}}";
    }
}
