/*
 * Singleton factory whose get hands out a new, empty HashSet on every call.
 */
package unnamed;

import java.util.HashSet;

public enum HashSetFactory implements ObjectFactory {
    INSTANCE;

    @Override
    public final Object get() {
        return new HashSet<>();
    }
}
