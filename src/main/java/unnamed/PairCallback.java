/*
 * Callback taking two untyped values, first and second, in one call.
 */
package unnamed;

public interface PairCallback
{
    void accept(final Object first, final Object second);
}
