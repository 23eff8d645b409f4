/*
 * Drag callback that moves a bottom sheet only vertically. It keeps the sheet's top between the
 * expanded offset and either the parent height (when hideable) or the collapsed offset. On release
 * it picks a target state from fling direction and position and hands it to startSettling. Capture
 * is refused while dragging or while nested content can still scroll. States follow
 * BottomSheetBehavior: 1 dragging, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends AppFlags {
   public final BottomSheetBehavior bottomSheet;

   public BottomSheetDragCallback(BottomSheetBehavior behavior) {
      this.bottomSheet = behavior;
   }

   @Override
   public final int clampViewPositionHorizontal(View view, int left) {
      // Returning the current left pins the sheet horizontally.
      return view.getLeft();
   }

   @Override
   public final int clampViewPositionVertical(View view, int top) {
      return CommonUtil.clamp(top, this.bottomSheet.getExpandedOffset(), this.getViewVerticalDragRange());
   }

   @Override
   public final int getViewVerticalDragRange() {
      BottomSheetBehavior bottomSheet = this.bottomSheet;
      if (bottomSheet.hideable) {
         return bottomSheet.parentHeight;
      }
      // A hideable sheet may be dragged down to the parent's bottom edge. Otherwise the collapsed
      // offset is the lowest point.
      return bottomSheet.collapsedOffset;
   }

   @Override
   public final void onViewDragStateChanged(int dragState) {
      if (dragState == 1) {
         BottomSheetBehavior bottomSheet = this.bottomSheet;
         if (bottomSheet.draggable) {
            // Only a draggable sheet reports the dragging state. A non-draggable one keeps its
            // current state.
            bottomSheet.setStateInternal(1);
         }
      }

   }

   @Override
   public final void onViewPositionChanged(View view, int left, int top) {
      this.bottomSheet.dispatchOnSlide(top);
   }

   @Override
   public final void onViewReleased(View view, float velocityX, float velocityY) {
      BottomSheetBehavior bottomSheet = this.bottomSheet;
      int targetState;
      // A negative velocityY is an upward fling, handled by the last two branches. This branch
      // covers downward or zero vertical speed.
      if (!(velocityY < 0.0F)) {
         if (bottomSheet.hideable && bottomSheet.shouldHide(view, velocityY)) {
            // A sheet that should hide still settles by position when the fling is at least as
            // sideways as vertical or is not faster than the threshold.
            if (!(Math.abs(velocityX) < Math.abs(velocityY)) || !(velocityY > bottomSheet.significantVelocityThreshold)) {
               int top = view.getTop();
               // Example: an expanded offset of 100 and a parent height of 1900 give a midpoint of
               // 1000, so a top of 1200 hides the sheet.
               boolean belowHalfway = top > (bottomSheet.getExpandedOffset() + bottomSheet.parentHeight) / 2;
               if (!belowHalfway) {
                  if (bottomSheet.fitToContents || Math.abs(view.getTop() - bottomSheet.getExpandedOffset()) < Math.abs(view.getTop() - bottomSheet.halfExpandedOffset)) {
                     targetState = 3;
                  } else {
                     targetState = 6;
                  }
               } else {
                  targetState = 5;
               }
            } else {
               targetState = 5;
            }
         } else if (velocityY != 0.0F && !(Math.abs(velocityX) > Math.abs(velocityY))) {
            int top;
            if (!bottomSheet.fitToContents && Math.abs((top = view.getTop()) - bottomSheet.halfExpandedOffset) < Math.abs(top - bottomSheet.collapsedOffset)) {
               targetState = 6;
            } else {
               targetState = 4;
            }
         } else {
            // With no vertical speed, or with a mostly sideways release, the nearest resting
            // position wins.
            int top = view.getTop();
            if (bottomSheet.fitToContents) {
               if (Math.abs(top - bottomSheet.fitToContentsOffset) < Math.abs(top - bottomSheet.collapsedOffset)) {
                  targetState = 3;
               } else {
                  targetState = 4;
               }
            } else {
               int halfExpanded = bottomSheet.halfExpandedOffset;
               if (top < halfExpanded) {
                  // Example: with a half offset of 500 and a collapsed offset of 1000, a top of
                  // 200 compares 200 against 800 and expands.
                  if (top < Math.abs(top - bottomSheet.collapsedOffset)) {
                     targetState = 3;
                  } else {
                     targetState = 6;
                  }
               } else if (Math.abs(top - halfExpanded) < Math.abs(top - bottomSheet.collapsedOffset)) {
                  targetState = 6;
               } else {
                  targetState = 4;
               }
            }
         }
      } else if (!bottomSheet.fitToContents) {
         int top = view.getTop();
         if (top > bottomSheet.halfExpandedOffset) {
            targetState = 6;
         } else {
            targetState = 3;
         }
      } else {
         targetState = 3;
      }

      bottomSheet.startSettling(view, targetState, true);
   }

   @Override
   public final boolean tryCaptureView(int pointerId, View child) {
      BottomSheetBehavior bottomSheet = this.bottomSheet;
      int state = bottomSheet.state;
      if (state == 1) {
         return false;
      }
      if (bottomSheet.touchingScrollingChild) {
         return false;
      }
      // When the sheet is expanded and the active pointer is down, a nested child that can still
      // scroll up keeps the gesture.
      if (state == 3 && bottomSheet.activePointerId == pointerId) {
         Reference scrollingReference = bottomSheet.nestedScrollingChildRef;
         View scrollingChild;
         if (scrollingReference != null) {
            scrollingChild = (View)scrollingReference.get();
         } else {
            scrollingChild = null;
         }

         if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
            return false;
         }
      }

      Reference viewReference = bottomSheet.viewRef;
      // Only the sheet's own view, held by viewRef, can be captured.
      return viewReference != null && viewReference.get() == child;
   }
}
