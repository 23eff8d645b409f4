/*
 * Computes split boundaries as index ranges instead of substrings. Each search starts with
 * findAnyOf at the end of the previous match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * The ranges of a text between its delimiters, as Kotlin's split finds them; a limit above zero
 * caps the number of ranges, and an empty delimiter matches between every two characters.
 */
public final class DelimitedRanges {

    public final List<IndexRange> ranges = new ArrayList<>();

    public DelimitedRanges(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        List<String> candidates = Arrays.asList(delimiters);
        int start = 0;
        int next = 0;
        Pair<Integer, String> match;
        // For "a,b" with "," the first pass finds index 1 and adds (0,0); the search then resumes
        // at 2 and finds nothing. With limit 2 the loop stops after one range, so the rest becomes
        // the second. The check next <= length ends the loop once an empty delimiter has stepped
        // past the end.
        while ((limit == 0 || this.ranges.size() < limit - 1) && next <= text.length()
                && (match = StringsKt.findAnyOf(text, candidates, next, ignoreCase)) != null) {
            this.ranges.add(new IndexRange(start, match.getFirst() - 1));
            start = match.getFirst() + match.getSecond().length();
            // An empty match has length zero, so the next search steps one character further to
            // avoid matching at the same index forever. For "ab" this gives the ranges "", "a",
            // "b" and "", as Kotlin's split does.
            next = match.getSecond().isEmpty() ? start + 1 : start;
        }
        // The tail range is always added, so an empty text yields the single range (0,-1).
        this.ranges.add(new IndexRange(start, text.length() - 1));
    }
}
