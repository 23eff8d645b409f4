/*
 * Registers the shared source under key 3 when the class loads and keeps it as the default.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final DefaultSource DEFAULT_SOURCE;

    static {
        final Source source = Source.INSTANCE;
        Registry.register(3, source);
        DEFAULT_SOURCE = source;
    }
}
