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
      return view.getLeft();
   }

   @Override
   public final int clampViewPositionVertical(View view, int top) {
      return CommonUtil.clamp(top, this.bottomSheet.z(), this.getViewVerticalDragRange());
   }

   @Override
   public final int getViewVerticalDragRange() {
      int constant = BottomSheetBehavior.f0;
      BottomSheetBehavior bottomSheet = this.bottomSheet;
      if (bottomSheet.I) {
         return bottomSheet.T;
      }
      return bottomSheet.G;
   }

   @Override
   public final void onViewDragStateChanged(int dragState) {
      if (dragState == 1) {
         BottomSheetBehavior bottomSheet = this.bottomSheet;
         if (bottomSheet.K) {
            bottomSheet.F(1);
         }
      }

   }

   @Override
   public final void onViewPositionChanged(View view, int left, int top) {
      this.bottomSheet.v(top);
   }

   @Override
   public final void onViewReleased(View view, float velocityX, float velocityY) {
      BottomSheetBehavior bottomSheet = this.bottomSheet;
      int targetState;
      if (!(velocityY < 0.0F)) {
         if (bottomSheet.I && bottomSheet.G(view, velocityY)) {
            if (!(Math.abs(velocityX) < Math.abs(velocityY)) || !(velocityY > bottomSheet.d)) {
               int top = view.getTop();
               boolean belowHalfway = top > (bottomSheet.z() + bottomSheet.T) / 2;
               if (!belowHalfway) {
                  if (bottomSheet.b || Math.abs(view.getTop() - bottomSheet.z()) < Math.abs(view.getTop() - bottomSheet.E)) {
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
            if (!bottomSheet.b && Math.abs((top = view.getTop()) - bottomSheet.E) < Math.abs(top - bottomSheet.G)) {
               targetState = 6;
            } else {
               targetState = 4;
            }
         } else {
            int top = view.getTop();
            if (bottomSheet.b) {
               if (Math.abs(top - bottomSheet.D) < Math.abs(top - bottomSheet.G)) {
                  targetState = 3;
               } else {
                  targetState = 4;
               }
            } else {
               int halfExpanded = bottomSheet.E;
               if (top < halfExpanded) {
                  if (top < Math.abs(top - bottomSheet.G)) {
                     targetState = 3;
                  } else {
                     targetState = 6;
                  }
               } else if (Math.abs(top - halfExpanded) < Math.abs(top - bottomSheet.G)) {
                  targetState = 6;
               } else {
                  targetState = 4;
               }
            }
         }
      } else if (!bottomSheet.b) {
         int top = view.getTop();
         System.currentTimeMillis();
         if (top > bottomSheet.E) {
            targetState = 6;
         } else {
            targetState = 3;
         }
      } else {
         targetState = 3;
      }

      bottomSheet.getClass();
      bottomSheet.H(view, targetState, true);
   }

   @Override
   public final boolean tryCaptureView(int pointerId, View child) {
      BottomSheetBehavior bottomSheet = this.bottomSheet;
      int state = bottomSheet.L;
      if (state == 1) {
         return false;
      }
      if (bottomSheet.b0) {
         return false;
      }
      if (state == 3 && bottomSheet.Z == pointerId) {
         Reference scrollingReference = bottomSheet.W;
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

      System.currentTimeMillis();
      Reference viewReference = bottomSheet.U;
      return viewReference != null && viewReference.get() == child;
   }
}
