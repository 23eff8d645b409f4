// Stand-in for the internals of Material's BottomSheetBehavior that its drag callback reads under
// shrunk names (package-private in every Material release): the sheet's state, offsets and flags,
// and a settle that moves the sheet to a state's offset at once.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.Reference;

/**
 * Bottom-sheet state. States: 1 dragging, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded.
 */
public class BottomSheetBehavior {
    /** Read by the drag callback only to load this class first. */
    public static int f0;
    /** Hideable. */
    public boolean I;
    /** Height of the parent. */
    public int T;
    /** Collapsed offset. */
    public int G;
    /** Draggable. */
    public boolean K = true;
    /** Fling speed above which a downward release hides the sheet. */
    public int d;
    /** Fit to contents: no half-expanded state. */
    public boolean b = true;
    /** Half-expanded offset. */
    public int E;
    /** Expanded offset when fitting the contents. */
    public int D;
    /** State. */
    public int L = 4;
    /** A touch is on a scrolling child. */
    public boolean b0;
    /** Pointer of the active touch. */
    public int Z = -1;
    /** The nested scrolling child. */
    public Reference W;
    /** The sheet view. */
    public Reference U;
    /** The sheet's top as last reported while it moves. */
    public int slideTop;

    /** Expanded offset. */
    public int z() {
        return this.b ? this.D : 0;
    }

    /** Sets the state. */
    public void F(int state) {
        this.L = state;
    }

    /** Reports the sheet's top while it moves. */
    public void v(int top) {
        this.slideTop = top;
    }

    /** True when a release at this speed should hide the sheet: it would pass halfway down. */
    public boolean G(View child, float velocityY) {
        return child.getTop() >= this.G && child.getTop() + velocityY * 0.1f > (this.G + this.T) / 2f;
    }

    /** Settles the sheet in the state, moving it to the state's offset. */
    public void H(View child, int state, boolean fromDrag) {
        int top = state == 3 ? this.z() : state == 6 ? this.E : state == 5 ? this.T : this.G;
        child.offsetTopAndBottom(top - child.getTop());
        this.v(top);
        this.F(state);
    }
}
