/*
 * Sets a tap handler on the icon at construction and keeps the icon's selected state in step with
 * the field's transformation method.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * End icon of a password field that shows or masks the text when tapped (ActionClickListener's
 * default case); the icon is selected while the text is shown.
 */
public final class PasswordToggleIconDelegate {
    /** Any ActionClickListener type outside 0 to 14 toggles the password. */
    public static final int TOGGLE = 15;
    public final EditText editText;
    public final View icon;

    public PasswordToggleIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ActionClickListener(this, TOGGLE));
        // Syncs the icon at once, so a field that starts masked shows an unselected icon.
        this.refreshIconState();
    }

    public final void refreshIconState() {
        // Any transformation other than PasswordTransformationMethod, including none at all,
        // counts as shown and selects the icon.
        this.icon.setSelected(!(this.editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
