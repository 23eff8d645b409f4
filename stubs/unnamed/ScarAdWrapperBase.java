// Stand-in for the base of the Unity Ads SDK's SCAR ad listeners (ad network, not rebuilt).
package unnamed;

/**
 * Base of a SCAR ad wrapper; the type tells the ad format.
 */
public class ScarAdWrapperBase {
    public final int type;

    public ScarAdWrapperBase(int type) {
        this.type = type;
    }
}
