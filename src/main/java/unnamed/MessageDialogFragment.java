package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A message dialog; ActionClickListener case 2 dismisses it.
 */
public class MessageDialogFragment extends DialogFragment {
}
