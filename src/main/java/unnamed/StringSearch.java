/*
 * Thin static wrappers around kotlin.text, plus two local helpers: rangesDelimitedBy wraps its
 * arguments in a DelimitedRanges, and substring cuts text by an IndexRange.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string search and split helpers under the names PrankViewModel calls.
 */
public abstract class StringSearch {

    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static int indexOf(int start, CharSequence text, String other, boolean ignoreCase) {
        // The arguments are reordered: start comes first here but third in Kotlin's indexOf.
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }

    public static DelimitedRanges rangesDelimitedBy(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        return new DelimitedRanges(text, delimiters, ignoreCase, limit);
    }

    public static String substring(CharSequence text, IndexRange range) {
        // The range's end is inclusive, so one is added to it; a range of 2..4 gives the
        // characters at 2, 3 and 4.
        return text.subSequence(range.start, range.endInclusive + 1).toString();
    }
}
