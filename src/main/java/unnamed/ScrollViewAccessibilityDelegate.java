/*
 * Gives a NestedScrollView the accessibility behaviour of a platform ScrollView. Events and node
 * info report the ScrollView class name, the scroll position and whether scrolling is possible.
 * Node info offers backward/up and forward/down actions only in directions that still have room,
 * and performAccessibilityAction scrolls by one page. The scroll limit comes from getScrollRange.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;
import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        accessibilityEvent.setScrollable(getScrollRange(nestedScrollView) > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        // Max X is just the current X offset, since this delegate only scrolls vertically; max Y
        // is the full range.
        AccessibilityRecordCompat.setMaxScrollX(accessibilityEvent, nestedScrollView.getScrollX());
        AccessibilityRecordCompat.setMaxScrollY(accessibilityEvent, getScrollRange(nestedScrollView));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfoCompat.setClassName(ScrollView.class.getName());
        // A disabled view gets the class name only, with no scrollable flag or actions.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = getScrollRange(nestedScrollView);
            if (scrollRange > 0) {
                nodeInfoCompat.setScrollable(true);
                // At scrollY 0 no backward action is offered, and at scrollY equal to the range no
                // forward action is offered.
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                    nodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                    nodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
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
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // When the view is untransformed and at least partly on screen, the page height is its
        // visible part rather than its full height.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || action == android.R.id.accessibilityActionScrollUp) {
            // The page step is the height less top and bottom padding. For example, height 1000
            // with 20 padding on each side and scrollY 300 gives max(300 - 960, 0) = 0, so the
            // view scrolls to the top. It returns false when already there.
            int max = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
            if (max != nestedScrollView.getScrollY()) {
                nestedScrollView.smoothScrollTo(0, max);
                return true;
            }
            return false;
        } else if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && action != android.R.id.accessibilityActionScrollDown) {
            return false;
        } else {
            // Same step forward, capped at the range: with range 540 and scrollY 300, min(300 +
            // 960, 540) = 540.
            int min = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), getScrollRange(nestedScrollView));
            if (min != nestedScrollView.getScrollY()) {
                nestedScrollView.smoothScrollTo(0, min);
                return true;
            }
            return false;
        }
    }

    /**
     * How far the content scrolls: the child's height with its margins, less the padded height of
     * the view (NestedScrollView keeps its own count to itself).
     */
    private static int getScrollRange(NestedScrollView view) {
        if (view.getChildCount() == 0) {
            return 0;
        }
        View child = view.getChildAt(0);
        // The child's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // For example, a child 1500 tall with no margins in a view 1000 tall with 20 padding top
        // and bottom gives 1500 - 960 = 540. A child shorter than the padded space yields 0, not a
        // negative range.
        int childSize = child.getHeight() + params.topMargin + params.bottomMargin;
        int parentSpace = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        return Math.max(0, childSize - parentSpace);
    }
}
