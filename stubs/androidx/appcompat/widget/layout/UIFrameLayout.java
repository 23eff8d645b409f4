// Stand-in for the ad/monetisation SDK's frame layout widget (outside code, not rebuilt).
package androidx.appcompat.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout of the SDK's screens.
 */
public class UIFrameLayout extends FrameLayout {
    public UIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
