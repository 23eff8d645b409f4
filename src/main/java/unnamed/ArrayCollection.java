package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only collection view over an array, as used to copy an array into a list. isVarargs
 * tells that the array came from a varargs call.
 */
public final class ArrayCollection extends AbstractCollection<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final Iterator<Object> iterator() {
        return Arrays.asList(this.values).iterator();
    }
}
