/*
 * Subclasses choose a subchannel for each call and, through isEqual, decide whether a new picker
 * would change anything.
 */
package unnamed;

/**
 * Picks the subchannel for each call.
 */
public abstract class Picker {
    public abstract PickResult pickSubchannel(PickContext pickContext);

    /**
     * True when the other picker would pick the same way, so that it need not replace this one.
     */
    public abstract boolean isEqual(Picker picker);
}
