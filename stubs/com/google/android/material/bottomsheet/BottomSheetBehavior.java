// Stand-in for the internals of Material's BottomSheetBehavior that its drag callback reads
// (package-private in every Material release): the sheet's state, offsets and flags,
// and a settle that moves the sheet to a state's offset at once.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.Reference;

/**
 * Bottom-sheet state. States: 1 dragging, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded.
 */
public class BottomSheetBehavior {
    /** Hideable. */
    public boolean hideable;
    /** Height of the parent. */
    public int parentHeight;
    /** Collapsed offset. */
    public int collapsedOffset;
    /** Draggable. */
    public boolean draggable = true;
    /** Fling speed above which a downward release hides the sheet. */
    public int significantVelocityThreshold;
    /** Fit to contents: no half-expanded state. */
    public boolean fitToContents = true;
    /** Half-expanded offset. */
    public int halfExpandedOffset;
    /** Expanded offset when fitting the contents. */
    public int fitToContentsOffset;
    /** State. */
    public int state = 4;
    /** A touch is on a scrolling child. */
    public boolean touchingScrollingChild;
    /** Pointer of the active touch. */
    public int activePointerId = -1;
    /** The nested scrolling child. */
    public Reference nestedScrollingChildRef;
    /** The sheet view. */
    public Reference viewRef;
    /** The sheet's top as last reported while it moves. */
    public int slideTop;

    /** Expanded offset. */
    public int getExpandedOffset() {
        // Gives 0 when not fitting the contents; Material returns its set expanded offset there.
        return this.fitToContents ? this.fitToContentsOffset : 0;
    }

    /** Sets the state. */
    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Reports the sheet's top while it moves. */
    public void dispatchOnSlide(int top) {
        this.slideTop = top;
    }

    /** True when a release at this speed should hide the sheet: it would pass halfway down. */
    public boolean shouldHide(View child, float velocityY) {
        return child.getTop() >= this.collapsedOffset && child.getTop() + velocityY * 0.1f > (this.collapsedOffset + this.parentHeight) / 2f;
    }

    /** Settles the sheet in the state, moving it to the state's offset. */
    public void startSettling(View child, int state, boolean fromDrag) {
        int top = state == 3 ? this.getExpandedOffset() : state == 6 ? this.halfExpandedOffset : state == 5 ? this.parentHeight : this.collapsedOffset;
        // Moves the sheet at once and never enters state 2 (settling), and ignores fromDrag;
        // Material animates the move with its ViewDragHelper.
        child.offsetTopAndBottom(top - child.getTop());
        this.dispatchOnSlide(top);
        this.setStateInternal(state);
    }
}
