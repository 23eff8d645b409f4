// Stand-in for the Unity Ads SDK's SCAR rewarded-ad handler (ad network, not rebuilt): it handles
// no ads.
package com.unity3d.services.ads.gmascar.handlers;

/**
 * Handles the events of one rewarded ad.
 */
public class ScarRewardedAdHandler {
}
