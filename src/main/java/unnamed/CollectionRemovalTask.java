/*
 * Runnable that removes one collection from its owner's active set and then passes it, with the
 * owner's callback, to the owner's dispatch. Both kind values run the same steps.
 */
package unnamed;

import java.util.Collection;

public final class CollectionRemovalTask implements Runnable {
   public final int kind;
   public final CollectionHost owner;
   public final Collection collection;

   public CollectionRemovalTask(CollectionHost owner, Collection collection, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.collection = collection;
   }

   private void removeCollectionAndNotify() {
      synchronized(this.owner) {
         // Removal is synchronized on the owner, but dispatch runs after the monitor is released,
         // so callback work does not run under that lock.
         this.owner.activeCollections.remove(this.collection);
      }

      CollectionHost owner = this.owner;
      Collection collection = this.collection;
      CollectionCallback callback = owner.callback;
      owner.dispatch(collection, callback);
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            synchronized(this.owner) {
               this.owner.activeCollections.remove(this.collection);
            }

            CollectionHost owner = this.owner;
            Collection collection = this.collection;
            CollectionCallback callback = owner.callback;
            owner.dispatch(collection, callback);
            return;
         default:
            this.removeCollectionAndNotify();
      }
   }
}
