package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * Reports a NestedScrollView to accessibility services as a platform ScrollView whose scroll
 * actions move by one visible page.
 */
public final class ScrollViewAccessibilityDelegate extends ViewAccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        // Using ScrollView's class name lets services treat this view like the platform widget.
        accessibilityEvent.setClassName(ScrollView.class.getName());
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        ScrollEventHelper.setMaxScrollX(accessibilityEvent, nestedScrollView.getScrollX());
        ScrollEventHelper.setMaxScrollY(accessibilityEvent, nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.nodeInfo;
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfoCompat.setClassName(ScrollView.class.getName());
        // A disabled or non-scrollable view offers no scroll actions. At the top only forward and
        // down are added; at the end only backward and up.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfoCompat.setScrollable(true);
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfoCompat.addAction(ScrollAction.SCROLL_BACKWARD);
                    nodeInfoCompat.addAction(ScrollAction.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfoCompat.addAction(ScrollAction.SCROLL_FORWARD);
                    nodeInfoCompat.addAction(ScrollAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        if (super.performAccessibilityAction(view, action, args)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        // One page is the visible height minus vertical padding. When the view is untransformed, a
        // clipped view uses only its on-screen height. Example: height 1000, top padding 20,
        // bottom padding 30, scrollY 2000: backward scrolls to 1050.
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 8192 and 4096 are the platform's scroll backward and scroll forward action ids.
        if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
            // Clamped at 0. Returns false when the view is already at the top, so the action is
            // not claimed.
            int max = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
            if (max != nestedScrollView.getScrollY()) {
                nestedScrollView.smoothScrollTo(0, max, true);
                return true;
            }
            return false;
        } else if (action != 4096 && action != android.R.id.accessibilityActionScrollDown) {
            return false;
        } else {
            // Clamped at the scroll range. Returns false when the view is already at the end.
            int min = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
            if (min != nestedScrollView.getScrollY()) {
                nestedScrollView.smoothScrollTo(0, min, true);
                return true;
            }
            return false;
        }
    }
}
