/*
 * onChanged forwards each value unchanged to the Invoker, whatever the type; LiveData calls it on
 * the main thread.
 */
package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observes live data for a screen and hands each new value to its function. Types 1 crack-effect
 * detail, 2 sound list, 3 sound detail, 4 sound player.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int type;
    public final Invoker function;

    public ObserverWrapper(int type, Invoker function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
