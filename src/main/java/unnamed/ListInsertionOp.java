/*
 * Queued slot-table operation that replays pending fixups into a separate insert table, then moves
 * that table's content, starting at the anchor's index, into the main writer.
 */
package unnamed;

public final class ListInsertionOp extends SlotOperation {
   /**
    * Takes 0 int and 3 object arguments: the anchor, the insert table and the fixup queue at
    * indexes 0, 1 and 2.
    */
   public static final ListInsertionOp INSTANCE = new ListInsertionOp(0, 3, 1);

   public ListInsertionOp(int intCount, int objectCount, int tag) {
      super(intCount, objectCount, tag);
   }

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, ErrorContext errorContext) {
      SlotStore insertTable = (SlotStore)args.getObject(1);
      SlotAnchor anchor = (SlotAnchor)args.getObject(0);
      FixupQueue fixups = (FixupQueue)args.getObject(2);
      SlotTableWriter insertWriter = insertTable.openWriter();
      try {
         SlotErrorContext wrappedContext = errorContext != null ? new SlotErrorContext(6, errorContext, writer) : null;
         if (!fixups.pendingOperations.isEmpty()) {
            RuntimeChecks.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         fixups.operations.executeAll(applier, insertWriter, rememberTracker, wrappedContext);
      } catch (Throwable e) {
         // On failure, the insert writer is closed with false before the error propagates; it is
         // closed with true only after all fixups have run.
         insertWriter.close(false);
         throw e;
      }

      insertWriter.close(true);
      writer.beginInsert();
      anchor.getClass();
      writer.moveFrom(insertTable, insertTable.anchorIndex(anchor));
      writer.endInsert();
   }
}
