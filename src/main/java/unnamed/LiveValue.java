package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data of the prank view models; the screens observe it and the loader posts to it.
 */
public final class LiveValue extends MutableLiveData<Object> {
}
