package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A prompt dialog; ActionClickListener case 1 dismisses it.
 */
public class PromptDialogFragment extends DialogFragment {
}
