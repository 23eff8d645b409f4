/*
 * Shows an AlertDialog with a title, a message, one button and a check box as its custom view.
 * Only the positive button reaches onClick, so closing with back or by touching outside leaves the
 * preference unchanged.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

/**
 * Tip on how to turn the electric effect off. Closing it with the "don't show again" box ticked
 * stores MyAppPreferences/tip_electric = false, so it no longer shows by itself.
 */
public final class ElectricTipDialog extends DialogFragment implements DialogInterface.OnClickListener {
    public CheckBox dontShowAgain;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // A new box is made each time the dialog is created, and the field points at it. onClick
        // therefore reads the box the user saw, and a recreated dialog starts with an unchecked
        // box.
        dontShowAgain = new CheckBox(context);
        dontShowAgain.setText(ResourceIds.label_dont_show_again);
        // getTheme() returns the fragment's dialog theme, so the AlertDialog follows any style set
        // with setStyle.
        return new AlertDialog.Builder(context, getTheme())
                .setTitle(ResourceIds.dialog_title_how_to_turn_off)
                .setMessage(ResourceIds.dialog_message_turn_off_electric)
                .setView(dontShowAgain)
                .setPositiveButton(ResourceIds.dialog_button_got_it, this)
                .create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dontShowAgain.isChecked()) {
            // apply writes asynchronously, so the click does not wait on disk. The which argument
            // is ignored because there is only one button.
            requireContext().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit().putBoolean("tip_electric", false).apply();
        }
    }
}
