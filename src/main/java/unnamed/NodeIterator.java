/*
 * Iterates a LinkedNodeMap's circular node list, from the header's next node back to the header,
 * and fails fast when the map's modCount changes outside this iterator. Kind 1 yields keys; any
 * other kind yields the nodes themselves. remove deletes the last returned node through the map
 * and resynchronises expectedModCount, so iteration can continue. A second remove without an
 * intervening next fails.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {
   public final int kind;

   public final LinkedNodeMap owner;

   /**
    * Reaching owner.header again means the iteration is finished.
    */
   public LinkedNode nextNode;

   /**
    * Cleared after remove, so remove cannot run twice for the same node.
    */
   public LinkedNode lastNode;

   public int expectedModCount;

   public NodeIterator(LinkedNodeMap owner, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.nextNode = owner.header.next;
      this.lastNode = null;
      expectedModCount = owner.modCount;
   }

   public final Object nextElement() {
      return this.nextNode();
   }

   public final LinkedNode nextNode() {
      LinkedNode nextNode = this.nextNode;
      LinkedNodeMap owner = this.owner;
      // At the header, next throws no-such-element; after an outside change, it throws concurrent
      // modification.
      if (nextNode != owner.header) {
         if (owner.modCount == expectedModCount) {
            this.nextNode = nextNode.next;
            lastNode = nextNode;
            return nextNode;
         } else {
            FragmentLog.throwConcurrentModification();
            return null;
         }
      } else {
         BundleDecoder.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      return nextNode != owner.header;
   }

   @Override
   public Object next() {
      switch (kind) {
         case 1:
            return this.nextNode().key;
         default:
            return this.nextElement();
      }
   }

   @Override
   public final void remove() {
      LinkedNode lastNode = this.lastNode;
      if (lastNode != null) {
         LinkedNodeMap owner = this.owner;
         owner.removeInternal(lastNode, true);
         this.lastNode = null;
         expectedModCount = owner.modCount;
      } else {
         BundleDecoder.throwIllegalState();
      }
   }
}
