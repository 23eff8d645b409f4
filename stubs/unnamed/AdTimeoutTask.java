// Stand-in for the Unity Ads SDK's SCAR load-timeout callback of a rewarded ad (ad network, not rebuilt).
package unnamed;

/**
 * The load-timeout callback of one SCAR rewarded ad; the type numbers the callback.
 */
public final class AdTimeoutTask {
    public final ScarRewardedAdWrapper wrapper;
    public final int type;

    public AdTimeoutTask(ScarRewardedAdWrapper wrapper, int type) {
        this.wrapper = wrapper;
        this.type = type;
    }
}
