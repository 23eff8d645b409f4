/*
 * Stores one int tag that the constructor sets and that can never change afterwards.
 */
package unnamed;

/**
 * A cache slot of ViewCompatUtils, told apart by its type number.
 */
public final class IndexedFactory {
    public final int type;

    public IndexedFactory(int type) {
        this.type = type;
    }
}
