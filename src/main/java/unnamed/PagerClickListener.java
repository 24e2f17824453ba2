/*
 * Click action that pages forward when direction is 0 and backward for any other direction. It
 * reads the current item from the clicked view, which must be a ViewPager2, and moves the host's
 * pager.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerClickListener implements ViewAction {
   public final int direction;

   public final PagerHost pagerHost;

   public PagerClickListener(PagerHost pagerHost, int direction) {
      this.direction = direction;
      this.pagerHost = pagerHost;
   }

   @Override
   public final boolean onClick(View view) {
      int direction = this.direction;
      PagerHost pagerHost = this.pagerHost;
      switch (direction) {
         case 0:
            // The move is made only when pager.C is true; the click is reported as handled either
            // way.
            ViewPager2 pager = (ViewPager2) pagerHost.pager;
            int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
            if (pager.C) {
               pager.d(nextItem, true);
            }

            return true;
         default:
            ViewPager2 previousPager = (ViewPager2) pagerHost.pager;
            int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
            if (previousPager.C) {
               previousPager.d(previousItem, true);
            }

            return true;
      }
   }
}
