package unnamed;

/**
 * One page handed to a PageCallback.
 */
public class Page {
}
