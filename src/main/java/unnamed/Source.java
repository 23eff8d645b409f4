/*
 * Singleton DefaultSource whose accept returns true for any value, null included, so nothing is
 * filtered out.
 */
package unnamed;

/**
 * The default source: it lets every value through.
 */
public final class Source implements DefaultSource {
    public static final Source INSTANCE = new Source();

    private Source() {
    }

    @Override
    public final boolean accept(Object value) {
        return true;
    }
}
