// Stand-in for the ad/monetisation SDK's image view widget (outside code, not rebuilt).
package androidx.appcompat.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the SDK's screens.
 */
public class UIImageView extends ImageView {
    public UIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
