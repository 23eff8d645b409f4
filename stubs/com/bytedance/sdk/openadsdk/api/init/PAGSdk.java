// Stand-in for the Pangle ad SDK's init class (ad network, not rebuilt): only the constant that the
// SDK probe reads. It is set in a static block, so reading it loads this class.
package com.bytedance.sdk.openadsdk.api.init;

/**
 * Entry point of the ad SDK.
 */
public final class PAGSdk {
    public static final int INIT_LOCAL_FAIL_CODE;

    static {
        INIT_LOCAL_FAIL_CODE = 4000;
    }
}
