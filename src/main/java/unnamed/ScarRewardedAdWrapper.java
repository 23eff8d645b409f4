/*
 * Rewarded-ad wrapper that passes 1 to its base. At construction it creates load, timeout and show
 * task objects bound to itself, with arguments 2, 10 and 6, and stores the handler and load
 * callback it was given.
 */
package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdWrapper extends ScarAdWrapperBase {
   public final AdLoadTask loadTask;
   public final ScarRewardedAdHandler mScarRewardedAdHandler;
   public final AdShowTask showTask;
   public final AdLoadCallback mAdLoadCallback;
   public final AdTimeoutTask timeoutTask;

   public ScarRewardedAdWrapper(ScarRewardedAdHandler handler, AdLoadCallback callback) {
      super(1);
      this.loadTask = new AdLoadTask(this, 2);
      this.timeoutTask = new AdTimeoutTask(this, 10);
      this.showTask = new AdShowTask(this, 6);
      this.mScarRewardedAdHandler = handler;
      this.mAdLoadCallback = callback;
   }
}
