package unnamed;

/**
 * An action run on one input.
 */
public interface ss3 {
    Object f(Object input);
}
