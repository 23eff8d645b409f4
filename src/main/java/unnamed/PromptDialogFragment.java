package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A prompt dialog; its close control dismisses it (ActionClickListener case 1).
 */
public class PromptDialogFragment extends DialogFragment {
}
