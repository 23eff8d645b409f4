/*
 * Forwards each of the four ActionMode.Callback calls, with the same arguments, to the wrapped
 * callback and returns its result, so the action mode behaves exactly as the delegate decides.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * An action-mode callback of a TextView that passes every call on to the callback it wraps.
 */
public final class WrappedActionModeCallback implements ActionMode.Callback {
    public final ActionMode.Callback delegate;
    public final TextView textView;

    public WrappedActionModeCallback(ActionMode.Callback delegate, TextView textView) {
        this.delegate = delegate;
        this.textView = textView;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // If the delegate returns false, the action mode is not started at all.
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // true from the delegate means it changed the menu, which tells the framework to refresh
        // the menu.
        return this.delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.delegate.onActionItemClicked(mode, item);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Runs when the action mode ends, whether the user closed it or code finished it, so the
        // delegate's cleanup always runs.
        this.delegate.onDestroyActionMode(mode);
    }
}
