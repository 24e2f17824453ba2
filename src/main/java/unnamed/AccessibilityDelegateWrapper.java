/*
 * Customizes accessibility events, node info and actions for several widgets from one delegate,
 * picking the behavior by the kind fixed at construction. Most branches first let the inherited
 * delegate or the base class fill in defaults, then adjust the result. Kinds 0 and 1 add and
 * handle a dismiss action, kind 1 only while its controller is dismissable. Kind 2 copies a
 * CheckableImageButton's fields into the checked state, kind 3 makes a DrawerLayout root
 * unfocusable, and kind 4 reports a button's index in a MaterialButtonToggleGroup. Kind 5
 * describes a date picker toggle, kind 6 marks a navigation item checkable, and other kinds
 * forward to a RecyclerView item delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.WeakHashMap;

/**
 * Every override switches on kind, and each branch casts target to the type it needs, so pairing a
 * kind with a target of another type fails with ClassCastException the first time that branch
 * runs.
 */
public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
   public final int kind;
   public final Object target;

   /**
    * Fixes kind to 3, so the drawer branch of each override applies to this DrawerLayout.
    */
   public AccessibilityDelegateWrapper(DrawerLayout drawerLayout) {
      this.kind = 3;
      this.target = drawerLayout;
      new Rect();
   }

   public AccessibilityDelegateWrapper(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      // For kind 3, a window-state-changed event returns true without reaching the inherited
      // delegate, which marks population as finished; other event types go to that delegate, and
      // all other kinds use the base behavior.
      switch (this.kind) {
         case 3:
            DrawerLayout drawerLayout = (DrawerLayout) this.target;
            // 32 is TYPE_WINDOW_STATE_CHANGED
            if (event.getEventType() == 32) {
               event.getText();
               View toOpenDrawer = drawerLayout.g();
               if (toOpenDrawer != null) {
                  int gravity = drawerLayout.j(toOpenDrawer);
                  WeakHashMap weakHashMap = ViewStateHelper.tagMap;
                  Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
               }
               return true;
            } else {
               return delegate.dispatchPopulateAccessibilityEvent(host, event);
            }
         default:
            return super.dispatchPopulateAccessibilityEvent(host, event);
      }
   }

   @Override
   public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      // Each kind calls the base method first, so the values set afterwards replace its defaults:
      // kind 2 sets checked from the button, and kind 3 reports DrawerLayout as the class name.
      switch (this.kind) {
         case 2:
            super.onInitializeAccessibilityEvent(host, event);
            CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
            event.setChecked(checkableImageButton.o);
            break;
         case 3:
            super.onInitializeAccessibilityEvent(host, event);
            event.setClassName(DrawerLayout.class.getName());
            break;
         default:
            super.onInitializeAccessibilityEvent(host, event);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper node) {
      AccessibilityNodeInfo nodeInfo;
      View.AccessibilityDelegate hostDelegate;
      // Branches 0 to 6 first let the inherited delegate fill the node's info and then override
      // fields; the default branch instead hands the wrapper node to the RecyclerDelegateHolder's
      // own delegate.
      switch (this.kind) {
         case 0:
            nodeInfo = node.info;
            hostDelegate = delegate;
            hostDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            // 1048576 is ACTION_DISMISS
            node.addAction(1048576);
            nodeInfo.setDismissable(true);
            return;
         case 1:
            nodeInfo = node.info;
            hostDelegate = delegate;
            hostDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            // The flag is read each time node info is built, so toggling dismissable changes what
            // the next query reports.
            if (((DismissController) this.target).dismissable) {
               node.addAction(1048576);
               nodeInfo.setDismissable(true);
               return;
            } else {
               // Set to false explicitly so the node does not report dismissable while the flag is
               // off, whatever the delegate filled in.
               nodeInfo.setDismissable(false);
               return;
            }
         case 2:
            nodeInfo = node.info;
            hostDelegate = delegate;
            hostDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
            nodeInfo.setCheckable(checkableImageButton.p);
            nodeInfo.setChecked(checkableImageButton.o);
            return;
         case 3:
            int[] iArr = DrawerLayout.N;
            nodeInfo = node.info;
            hostDelegate = delegate;
            hostDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            node.setClassName(DrawerLayout.class.getName());
            nodeInfo.setFocusable(false);
            nodeInfo.setFocused(false);
            nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionConstants.first.action);
            nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionConstants.second.action);
            return;
         case 4:
            nodeInfo = node.info;
            hostDelegate = delegate;
            hostDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
            int i = MaterialButtonToggleGroup.v;
            // n stays -1 when host is not a MaterialButton or is not found among the group's
            // children.
            int n = -1;
            if (host instanceof MaterialButton) {
               int indexWithinVisibleButtons = 0;
               int i2 = 0;

               while (i2 < materialButtonToggleGroup.getChildCount()) {
                  View childAt = materialButtonToggleGroup.getChildAt(i2);
                  if (childAt == host) {
                     n = indexWithinVisibleButtons;
                     break;
                  }

                  // Only MaterialButton children for which c(i2) is true advance the index.
                  // Example: children A and B are buttons, c is false for B, and host is C at
                  // index 2; A raises the count to 1, B is skipped, so n is 1.
                  if (materialButtonToggleGroup.getChildAt(i2) instanceof MaterialButton && materialButtonToggleGroup.c(i2)) {
                     indexWithinVisibleButtons++;
                  }

                  i2++;
               }
            }

            node.setCollectionItemInfo(CollectionInfoFactory.obtain(0, 1, n, 1, false, ((MaterialButton) host).z));
            return;
         case 5:
            delegate.onInitializeAccessibilityNodeInfo(host, node.info);
            DatePickerFragment datePickerFragment = (DatePickerFragment) this.target;
            String resourceEntryName;
            // Visibility 0 is View.VISIBLE: while the toggle view is shown, the description offers
            // year selection, otherwise day selection.
            if (datePickerFragment.toggleView.getVisibility() == 0) {
               resourceEntryName = datePickerFragment.getString(R.string.mtrl_picker_toggle_to_year_selection);
            } else {
               resourceEntryName = datePickerFragment.getString(R.string.mtrl_picker_toggle_to_day_selection);
            }
            node.setContentDescription(resourceEntryName);
            return;
         case 6:
            nodeInfo = node.info;
            hostDelegate = delegate;
            hostDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            nodeInfo.setCheckable(((NavigationMenuItemView) this.target).I);
            return;
         default:
            // Any kind not listed above ends here. The holder's delegate fills the node. Then the
            // adapter position of the view holder containing host is passed to the adapter if it
            // is a PositionAdapter; that position is -1 when host has no view holder.
            RecyclerDelegateHolder recyclerDelegateHolder = (RecyclerDelegateHolder) this.target;
            recyclerDelegateHolder.accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, node);
            RecyclerView recyclerView = recyclerDelegateHolder.recyclerView;
            recyclerView.getClass();
            BaseViewHolder containingViewHolder = RecyclerView.N(host);
            int adapterPosition;
            if (containingViewHolder != null) {
               adapterPosition = containingViewHolder.getAdapterPosition();
            } else {
               adapterPosition = -1;
            }

            RecyclerAdapter adapter = recyclerView.getAdapter();
            if (adapter instanceof PositionAdapter) {
               ((PositionAdapter) adapter).setSelectedPosition(adapterPosition);
               return;
            }
      }
   }

   @Override
   public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
      switch (this.kind) {
         case 3:
            int[] ints = DrawerLayout.N;
            return delegate.onRequestSendAccessibilityEvent(host, child, event);
         default:
            return super.onRequestSendAccessibilityEvent(host, child, event);
      }
   }

   @Override
   public boolean performAccessibilityAction(View host, int action, Bundle args) {
      switch (this.kind) {
         case 0:
            // Kind 0 always consumes a dismiss action by passing 3 to the target's setBehavior;
            // other actions go to the base handling.
            if (action == 1048576) {
               ((InsetsBehavior) ((InsetsController) this.target)).setBehavior(3);
               return true;
            }

            return super.performAccessibilityAction(host, action, args);
         case 1:
            if (action == 1048576) {
               DismissController dismissController = (DismissController) this.target;
               // A dismiss while dismissable is false is not consumed and falls through to the
               // base handling, matching the node info, which omits the action in that state.
               if (dismissController.dismissable) {
                  dismissController.cancel();
                  return true;
               }
            }

            return super.performAccessibilityAction(host, action, args);
         case 7:
            // Kind 7 hands every action, dismiss included, to the holder's delegate, matching the
            // default node-info branch.
            return ((RecyclerDelegateHolder) this.target).accessibilityDelegate.performAccessibilityAction(host, action, args);
         default:
            return super.performAccessibilityAction(host, action, args);
      }
   }
}
