package unnamed;

/**
 * One connection target that a picker can choose.
 */
public class Subchannel {
}
