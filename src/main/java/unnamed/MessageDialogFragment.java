package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A message dialog; its close control dismisses it (ActionClickListener case 2).
 */
public class MessageDialogFragment extends DialogFragment {
}
