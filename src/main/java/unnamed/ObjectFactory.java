/*
 * A supplier with no arguments; whether calls share one instance is left to implementations.
 */
package unnamed;

/**
 * Supplies an object on each call.
 */
public interface ObjectFactory {
    Object get();
}
