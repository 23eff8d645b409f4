package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Launcher returned by the SDK's registerForAppActivityResult.
 */
public final class AppResultLauncher {
    public final ActivityResultLauncher<Intent> launcher;

    public AppResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public final void launch(Intent intent) {
        this.launcher.launch(intent);
    }
}
