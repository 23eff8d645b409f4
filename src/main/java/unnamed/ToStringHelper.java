/*
 * Builds a text of the form Name{a=1, b=2}: the constructor writes the class name and an opening
 * brace, each add appends one name=value pair, and toString closes the brace.
 */
package unnamed;

/**
 * Builds "Name{first=1, second=2}" texts.
 */
public final class ToStringHelper {
    private final StringBuilder text;
    private String separator = "";

    public ToStringHelper(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    public final ToStringHelper add(Object value, String name) {
        this.text.append(this.separator).append(name).append('=').append(value);
        // The first pair gets an empty separator and every later pair gets a comma. Example: new
        // ToStringHelper("P").add(1, "a").add(2, "b") gives P{a=1, b=2}.
        this.separator = ", ";
        return this;
    }

    @Override
    public final String toString() {
        // The brace is added only to the returned copy, so toString can be called more than once
        // and adds can still follow.
        return this.text + "}";
    }
}
