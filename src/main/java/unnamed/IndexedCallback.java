/*
 * Stores one int tag that the constructor sets and that can never change afterwards.
 */
package unnamed;

/**
 * A cache slot of ViewCompatUtils, told apart by its type number.
 */
public final class IndexedCallback {
    public final int type;

    public IndexedCallback(int type) {
        this.type = type;
    }
}
