/*
 * A cell operation that removes N slots from the end of the slot range worked out from
 * layoutState.head, where N is renderContext.slotCount(0). It first walks the last slots of that
 * range. Each ParentScope it finds is released through the draw monitor, and each ScopeUpdate is
 * closed. It then checks that N is positive and that N slots fit in the range. Finally it removes
 * them and moves the cursor's tail back by N when the tail lies at or after the range start.
 */
package unnamed;

public final class SlotTrimOperation extends CellRenderer {

  public static final SlotTrimOperation DEFAULT = new SlotTrimOperation(1, 0, 2);

  public SlotTrimOperation(int trimLevel, int slotCount, int bulkAfter) {

    super(trimLevel, slotCount, bulkAfter);
  }

  @Override
  public void apply(
    RenderContext renderContext,
    LayoutNode2 root,
    LayoutCursor layoutState,
    Transform drawMonitor,
    Bounds originMonitor) {

    int numForget = renderContext.slotCount(0);
    final int groupIndex = layoutState.head;
    int firstIndexInParent = layoutState.firstIndex(layoutState.table,
                                                    layoutState.getParentFromPostIndex(groupIndex));
    int lastIndexInParent = layoutState.lastIndex(layoutState.table,
                                                  layoutState.getParentFromPostIndex(groupIndex + 1));

    // release leaving nodes that will be removed
    for (int i = Math.max(firstIndexInParent, lastIndexInParent - numForget);
         i < lastIndexInParent; i++) {
      Object slotValue = layoutState.elements[layoutState.slot(i)];

      if (slotValue instanceof ParentScope) {
        ParentScope parentScope = (ParentScope) slotValue;
        drawMonitor.release(parentScope);
      } else if (slotValue instanceof ScopeUpdate) {
        ScopeUpdate scopeUpdate = (ScopeUpdate) slotValue;
        scopeUpdate.close();
      }
    }

    // The positivity check comes after the release loop; with N = 0 that loop visits nothing.
    if (!(numForget > 0)) {
      RuntimeChecks.fail("Check failed");
    }

    final int groupIndex2 = layoutState.head;
    int firstIndexInParent2 = layoutState.firstIndex(layoutState.table,
                                                     layoutState.getParentFromPostIndex(groupIndex2));
    int lastIndexInParent2 = layoutState.lastIndex(layoutState.table,
                                                   layoutState.getParentFromPostIndex(groupIndex2 + 1));
    // Unlike the loop above, a count larger than the range is not clamped here and fails the check
    // instead.
    int anchorIndex = lastIndexInParent2 - numForget;

    if (anchorIndex < firstIndexInParent2) {
      RuntimeChecks.fail("Check failed");
    }

    layoutState.removeRange(anchorIndex, numForget, groupIndex2);

    // Example: a tail of 12, with a range start of 10 and N = 3, becomes 9.
    if (layoutState.tail >= firstIndexInParent2) {
      layoutState.tail -= numForget;
    }
  }
}
