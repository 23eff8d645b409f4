/*
 * Success listener for an in-app update activity whose kind picks the action. Kind 0 opens the
 * complete-update dialog only when the result's install status is 11. Any other kind forwards the
 * result to InAppUpdateActivity.g.
 */
package unnamed;

import androidx.appcompat.app.InAppUpdateActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class InAppUpdateSuccessListener implements OnSuccessListener {
   public final int kind;
   public final InAppUpdateActivity activity;

   public InAppUpdateSuccessListener(InAppUpdateActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object result) {
      int kind = this.kind;
      InAppUpdateActivity activity = this.activity;

      switch (kind) {
         case 0:
            UpdateInfo appUpdateInfo = (UpdateInfo)result;
            if (appUpdateInfo.installStatus == 11) {
               activity.popupDialogForCompleteUpdate();
               return;
            }

            return;
         default:
            InAppUpdateActivity.g(activity, (UpdateInfo)result);
      }
   }
}
