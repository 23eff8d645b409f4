// Stand-in for the Unity Ads SDK's SCAR load callback of a rewarded ad (ad network, not rebuilt).
package unnamed;

/**
 * The load callback of one SCAR rewarded ad; the type numbers the callback.
 */
public final class AdLoadTask {
    public final ScarRewardedAdWrapper wrapper;
    public final int type;

    public AdLoadTask(ScarRewardedAdWrapper wrapper, int type) {
        this.wrapper = wrapper;
        this.type = type;
    }
}
