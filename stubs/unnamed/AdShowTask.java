// Stand-in for the Unity Ads SDK's SCAR show callback of a rewarded ad (ad network, not rebuilt).
package unnamed;

/**
 * The show callback of one SCAR rewarded ad; the type numbers the callback.
 */
public final class AdShowTask {
    public final ScarRewardedAdWrapper wrapper;
    public final int type;

    public AdShowTask(ScarRewardedAdWrapper wrapper, int type) {
        this.wrapper = wrapper;
        this.type = type;
    }
}
