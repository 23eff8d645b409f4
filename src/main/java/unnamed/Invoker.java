/*
 * Declares a one-argument callback type on top of Function: invoke maps any Object to an Object
 * result.
 */
package unnamed;

public interface Invoker extends Function {
    Object invoke(Object value);
}
