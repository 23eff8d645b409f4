/*
 * Full-screen dialog fragment that asks the user to allow drawing over other apps and shows an ad
 * while it is open. onViewCreated fills the ad container and wires the continue and cancel
 * buttons. onResume runs again each time the user comes back to the dialog; it rechecks the
 * overlay permission and, once it is allowed, logs an event and relabels the continue button.
 * onDestroy cancels the permission handler if one has been set.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.CheckSelfPermissionHandler;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.fragment.app.FragmentActivity;

import com.quasator.prank.main.SuperActivity;

import java.lang.reflect.Method;

// Helper fragment class that can be used to display a prompt for granting the {@code android.permission.SYSTEM_ALERT_WINDOW} permission.
public final class OverlayPermissionDialogFragment extends androidx.fragment.app.DialogFragment {

    public TextView continueButton;
    public CheckSelfPermissionHandler permissionHandler;

    static {
        REQUEST_CODE = 0;
    }

    public static final int REQUEST_CODE;

    @Override
    public final int getTheme() {
        return Styles.FullScreenDialog;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        Dialog dialog =  super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        View decorView = null;
        if (window != null) {
            decorView = window.getDecorView();
        }

        if (decorView != null) {
            // Hides the navigation bar for the dialog window. If either the window or its decor
            // view is null, nothing is hidden.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        return dialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(LayoutIds.dialog_overlay_permission, container, false);
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onDestroy() {
        CheckSelfPermissionHandler permissionHandler = this.permissionHandler;
        if (permissionHandler != null) {
            // Cancels any handler left from a permission request before the fragment is torn down.
            permissionHandler.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Context activity = getActivity();
        if (activity != null) {
            // Below API 23 no check is made and granted stays true. From API 23 the checks run in
            // order, each only when the one before failed: Settings.canDrawOverlays, then the
            // app-ops mode by op name, then the app-ops mode through reflection, then a probe
            // window.
            final int sdkInt = Build.VERSION.SDK_INT;
            boolean granted = true;
            if (sdkInt >= 23) {
                boolean canDrawOverlays = Settings.canDrawOverlays(activity);
                final String[] names = OverlayPermissionUtils.STRINGS;
                if (!canDrawOverlays) {
                    final AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(names[0]);
                    final String[] permissionStrings = PermissionStrings.STRINGS;
                    int mode;
                    if (appOpsManager != null) {
                        final String packageName = activity.getPackageName();
                        // MODE_ERRORED is the starting value, so an exception from either app-ops
                        // call counts as not allowed.
                        mode = AppOpsManager.MODE_ERRORED;
                        try {
                            final String op = names[4];
                            // From API 29 the String-op check goes through unsafeCheckOpNoThrow,
                            // which replaces checkOpNoThrow.
                            if (sdkInt >= 29) {
                                mode = appOpsManager.unsafeCheckOpNoThrow(op, Binder.getCallingUid(), packageName);
                            } else {
                                mode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                            }
                        } catch (Throwable ignored) {}
                        if (mode != AppOpsManager.MODE_ALLOWED) {
                            // Fall back to the numeric op check through reflection
                            try {
                                final Class<AppOpsManager> appOpsClass = AppOpsManager.class;
                                final String methodName = names[5];
                                final Class[] parameterTypes = new Class[3];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                parameterTypes[2] = String.class;
                                final Method method = appOpsClass.getMethod(methodName, parameterTypes);
                                method.setAccessible(true);
                                // Calls the method named by names[5] with signature (int, int,
                                // String) and the numeric op 24. Only an Integer result replaces
                                // the mode; any failure keeps the earlier mode.
                                final Object result = method.invoke(appOpsManager, 24, Binder.getCallingUid(), packageName);
                                if (result instanceof Integer) {
                                    mode = (Integer) result;
                                }
                            } catch (Throwable ignored) {}
                        }
                    } else {
                        mode = AppOpsManager.MODE_ERRORED;
                    }
                    canDrawOverlays = mode == AppOpsManager.MODE_ALLOWED;
                }
                if (!canDrawOverlays) {
                    // Probe by adding and removing an overlay view
                    try {
                        // As a last resort, adding and at once removing a view of overlay type
                        // succeeds only when the system lets the app show overlays. Success leaves
                        // granted true; any exception or a missing WindowManager sets it false.
                        final WindowManager windowManager = (WindowManager) activity.getSystemService(names[2]);
                        if (windowManager != null) {
                            final View probeView = new View(activity);
                            // TYPE_APPLICATION_OVERLAY is required for app overlays from API 26;
                            // older releases use TYPE_SYSTEM_ALERT.
                            final int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type, 264, PixelFormat.TRANSLUCENT);
                            probeView.setLayoutParams(params);
                            windowManager.addView(probeView, params);
                            windowManager.removeView(probeView);
                        } else {
                            granted = false;
                        }
                    } catch (Throwable e) {
                        granted = false;
                    }
                } else {
                    // Reached when Settings or app-ops reported the permission, so granted becomes
                    // true.
                    granted = canDrawOverlays;
                }
            }
            // Nothing changes while the permission is not granted, so the button keeps its current
            // text until a later resume finds the permission.
            if (granted) {
                if (activity instanceof SuperActivity) {
                    ((SuperActivity) activity).logEvent("granted_draw_overlays");
                }
                final TextView button = this.continueButton;
                if (button != null) {
                    button.setText(ResourceIds.ap_label_continue);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            final View viewById = view.findViewById(ViewIds.frameAdContainer);
            KotlinIntrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            // The ad container must be a FrameAdLayout. A SuperActivity host fills it with a
            // custom native ad; any other host calls c() on it instead.
            final FrameAdLayout frameAdLayout = (FrameAdLayout)viewById;
            if (activity instanceof SuperActivity) {
                ((SuperActivity)activity).displayCustomNativeAdToView(frameAdLayout);
            }
            else {
                frameAdLayout.c();
            }
            // The continue button is only found and wired when the fragment is attached to an
            // activity. checkNotNull throws if the layout has no btnOk view.
            this.continueButton = (TextView)view.findViewById(ViewIds.btnOk);
            KotlinIntrinsics.checkNotNull(this.continueButton);
            ViewUtil.setOnClickListener(this.continueButton, new ActivityActionListener(0, this, activity), 0.97f);
        }
        // The cancel button is wired even without an activity, using a listener that holds this
        // fragment and the value 3.
        ViewUtil.setOnClickListener(view.findViewById(ViewIds.btnCancel), new ActionClickListener(this, 3), 0.97f);
    }
}
