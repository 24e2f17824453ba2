/*
 * Runs one batch of pending item animations for an animator host; type picks the batch kind: 0 for
 * moves, 1 for changes and any other value for additions. Each pass walks the captured list, adds
 * every holder to the host's matching running-animations list and starts a view property animation
 * with a listener that receives the host and holder. The list is then emptied and removed from the
 * host's pending list of that kind, so a second run finds nothing to do.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class PendingAnimationsRunnable implements Runnable {
    public final int type;
    public final ItemAnimatorHost animator;
    public final ArrayList items;

    public PendingAnimationsRunnable(ItemAnimatorHost itemAnimatorHost, ArrayList list, int i) {
        this.type = i;
        this.animator = itemAnimatorHost;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        int index = 0;
        ArrayList list = this.items;
        ItemAnimatorHost itemAnimatorHost = this.animator;
        switch (i) {
            case 0:
                int size = list.size();
                // size is read once and the index advances before the element is used, so the loop
                // covers exactly the entries present at the start.
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    MoveInfo moveInfo = (MoveInfo) item;
                    BaseViewHolder baseViewHolder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    itemAnimatorHost.getClass();
                    View view = baseViewHolder.itemView;
                    // Deltas are end minus start: moving from (10,40) to (10,100) gives deltaX 0
                    // and deltaY 60, so only translationY is animated to 0.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    // The holder is listed in moveAnimations before the animation starts, and the
                    // listener receives both deltas, the view and the animator.
                    itemAnimatorHost.moveAnimations.add(baseViewHolder);
                    animate.setDuration(itemAnimatorHost.moveDuration).setListener(new ViewAnimationListener(itemAnimatorHost, baseViewHolder, deltaX, view, deltaY, animate)).start();
                }
                // The batch is emptied, then dropped from the host's pendingMoves.
                list.clear();
                itemAnimatorHost.pendingMoves.remove(list);
                return;
            case 1:
                int size2 = list.size();
                while (index < size2) {
                    Object item2 = list.get(index);
                    index++;
                    ChangeInfo changeInfo = (ChangeInfo) item2;
                    ArrayList animations = itemAnimatorHost.changeAnimations;
                    long changeDuration = itemAnimatorHost.changeDuration;
                    BaseViewHolder oldHolder = changeInfo.oldHolder;
                    // Either holder may be null; each side is animated only when its view exists.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    BaseViewHolder newHolder = changeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(changeDuration);
                        animations.add(changeInfo.oldHolder);
                        // The old view takes the change offset as its translation, so a change
                        // from (0,0) to (0,48) gives it translationY 48, while it fades to
                        // transparent.
                        oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnimator.alpha(0.0f).setListener(new ChangeAnimationListener(itemAnimatorHost, changeInfo, oldAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        animations.add(changeInfo.newHolder);
                        // The new view goes to zero translation and full opacity over the same
                        // duration. The last listener argument is 1 for the new side and 0 for the
                        // old one.
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).alpha(1.0f).setListener(new ChangeAnimationListener(itemAnimatorHost, changeInfo, newAnimator, newView, 1)).start();
                    }
                }
                list.clear();
                itemAnimatorHost.pendingChanges.remove(list);
                return;
            default:
                int size3 = list.size();
                while (index < size3) {
                    Object item3 = list.get(index);
                    index++;
                    BaseViewHolder addedHolder = (BaseViewHolder) item3;
                    itemAnimatorHost.getClass();
                    View addedView = addedHolder.itemView;
                    ViewPropertyAnimator addAnimator = addedView.animate();
                    itemAnimatorHost.addAnimations.add(addedHolder);
                    // Added views fade to full opacity over addDuration, and each holder is listed
                    // in addAnimations before its animation starts.
                    addAnimator.alpha(1.0f).setDuration(itemAnimatorHost.addDuration).setListener(new AddAnimationListener(itemAnimatorHost, addedHolder, addedView, addAnimator)).start();
                }
                list.clear();
                itemAnimatorHost.pendingAdditions.remove(list);
                return;
        }
    }
}
