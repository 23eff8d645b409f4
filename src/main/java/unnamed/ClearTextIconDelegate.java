package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * End icon of a text field that clears the text when tapped (ActionClickListener case 13); it is
 * shown only while the field holds text.
 */
public final class ClearTextIconDelegate {
    public final EditText editText;
    public final View icon;

    public ClearTextIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ActionClickListener(this, 13));
        this.refreshIconState();
    }

    public final void refreshIconState() {
        Editable text = this.editText.getText();
        this.icon.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
