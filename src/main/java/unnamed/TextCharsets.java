package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Kotlin's Charsets under the name the app calls.
 */
public abstract class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
