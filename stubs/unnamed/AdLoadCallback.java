// Stand-in for the Unity Ads SDK's SCAR ad-load callback (ad network, not rebuilt).
package unnamed;

/**
 * Told when a SCAR ad has loaded.
 */
public interface AdLoadCallback {
}
