package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a view-model lazy with its activity's parts: even types give the default view-model
 * factory, odd types the view-model store. Types 2/3 crack-effect detail, 4/5 electric list,
 * 6/7 sound list, 8/9 sound detail, 10/11 sound player.
 */
public final class ActivityProducer implements Function0 {
    public final ComponentActivity activity;
    public final int type;

    public ActivityProducer(ComponentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
