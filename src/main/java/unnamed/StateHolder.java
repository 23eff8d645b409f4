/*
 * Immutable triple of untyped values. Any of them may be null, and callers cast each one back to
 * the type they stored.
 */
package unnamed;

/**
 * Three values kept together; ViewCompatUtils starts from one with none set.
 */
public final class StateHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public StateHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
