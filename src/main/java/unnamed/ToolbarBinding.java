/*
 * Binds the toolbar layout's action button, back button and title into final fields. bind looks
 * the views up in that order, and each lookup runs only if the one before it found its view. The
 * id variable always holds the id of the lookup that just ran, so the exception names the first
 * view that is missing. For example, if the back button is missing, the message names
 * toolbarBackButton and the title is never searched for. The root is cast to LinearLayout, so a
 * root of any other type fails with a ClassCastException instead.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout_toolbar: the back button, the title and the action button.
 */
public final class ToolbarBinding {
    public final LinearLayout root;
    public final ImageView actionButton;
    public final ImageView backButton;
    public final TextView title;

    public ToolbarBinding(LinearLayout root, ImageView actionButton, ImageView backButton, TextView title) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.title = title;
    }

    public static ToolbarBinding bind(View rootView) {
        int id = ViewIds.toolbarActionButton;
        // ViewLookup searches only the root's children and their descendants, so the root itself
        // can never be one of these three views.
        ImageView actionButton = (ImageView) ViewLookup.findChildViewById(id, rootView);
        if (actionButton != null) {
            id = ViewIds.toolbarBackButton;
            ImageView backButton = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (backButton != null) {
                id = ViewIds.toolbarTitle;
                TextView title = (TextView) ViewLookup.findChildViewById(id, rootView);
                if (title != null) {
                    return new ToolbarBinding((LinearLayout) rootView, actionButton, backButton, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
