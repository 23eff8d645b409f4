/*
 * A zero-argument function that returns the extras Bundle of the activity's current intent on
 * every call.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a view-model lazy with its activity's creation extras, which here are the default
 * arguments: the extras of the intent that started the activity (null when none). Types 1
 * crack-effect detail, 2 electric list, 3 sound list, 4 sound detail, 5 sound player.
 */
public final class CreationExtrasProvider implements Function0 {
    public final Activity activity;
    public final int type;

    public CreationExtrasProvider(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Every type returns the same value. getIntent is read on each call, so after the activity
        // calls setIntent the newer intent's extras are returned.
        return this.activity.getIntent().getExtras();
    }
}
