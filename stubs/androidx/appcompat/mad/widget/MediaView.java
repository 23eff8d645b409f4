// Stand-in for the ad/monetisation SDK's native-ad video view (outside code, not rebuilt): it plays
// no ad video, so player stays null until one is set.
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.VideoPlayer;

/**
 * Video of a native ad, with mute and unmute buttons.
 */
public class MediaView extends FrameLayout {
    public VideoPlayer player;
    public View muteButton;
    public View unmuteButton;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
