package unnamed;

/**
 * What a pick is made for; a round-robin picker does not look at it.
 */
public class PickContext {
}
