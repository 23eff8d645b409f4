// Stand-in for the ad/monetisation SDK's grid layout manager (outside code, not rebuilt).
package androidx.appcompat.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager of the SDK's lists.
 */
public class WrapGridLayoutManager extends GridLayoutManager {
    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
