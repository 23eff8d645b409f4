package unnamed;

/**
 * Thrown where code that returns Nothing has returned after all.
 */
public final class KotlinNothingValueException extends RuntimeException {
}
