/*
 * Subject that keeps the latest item, replays it to each new subscriber, then passes on live items
 * and one terminal event. Subscribers live in a copy-on-write array that is swapped by
 * compare-and-set. The TERMINATED sentinel marks the end; after it, add fails and late subscribers
 * get the stored error or completion directly. The value and its version change together under the
 * write lock, and replay reads both under the read lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MulticastSubject extends ObservableSubject {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   /**
    * EMPTY_OBSERVERS and TERMINATED are both empty but distinct arrays compared by identity, so an
    * empty subscriber list is never taken for termination.
    */
   public static final SubjectSubscription[] EMPTY_OBSERVERS = new SubjectSubscription[0];
   public static final SubjectSubscription[] TERMINATED = new SubjectSubscription[0];
   public final Lock readLock;
   public final AtomicReference observers;
   /**
    * Holds null while the subject is live, then the error or the completion marker; the first
    * compare-and-set wins.
    */
   public final AtomicReference terminal;
   /**
    * Passed to emitNext with each emission and recorded as a subscription's index during replay.
    */
   public long version;
   public final AtomicReference value;
   public final Lock writeLock;

   public MulticastSubject() {
      ReadWriteLock lock = new ReentrantReadWriteLock();
      this.readLock = lock.readLock();
      this.writeLock = lock.writeLock();
      this.observers = new AtomicReference(EMPTY_OBSERVERS);
      this.value = new AtomicReference();
      this.terminal = new AtomicReference();
   }

   boolean add(SubjectSubscription subscription) {
      // Retries until the swap succeeds, because another thread may replace the array between the
      // read and the compare-and-set.
      while(true) {
         SubjectSubscription[] current = (SubjectSubscription[])this.observers.get();
         if (current == TERMINATED) {
            return false;
         }

         int length = current.length;
         SubjectSubscription[] updated = new SubjectSubscription[length + 1];
         System.arraycopy(current, 0, updated, 0, length);
         updated[length] = subscription;
         if (this.observers.compareAndSet(current, updated)) {
            return true;
         }
      }
   }

   public final void remove(SubjectSubscription subscription) {
      SubjectSubscription[] current;
      SubjectSubscription[] updated;
      do {
         current = (SubjectSubscription[])this.observers.get();
         int length = current.length;
         // A zero-length array is either EMPTY_OBSERVERS or TERMINATED, and returning here leaves
         // the terminated sentinel in place.
         if (length == 0) {
            return;
         }

         int index = -1;
         for (int position = 0; position < length; ++position) {
            if (current[position] == subscription) {
               index = position;
               break;
            }
         }

         if (index < 0) {
            return;
         }

         if (length == 1) {
            updated = EMPTY_OBSERVERS;
         } else {
            // Example: removing index 1 from [a, b, c] copies a and then c into a two-slot array.
            updated = new SubjectSubscription[length - 1];
            System.arraycopy(current, 0, updated, 0, index);
            System.arraycopy(current, index + 1, updated, index, length - index - 1);
         }
      } while(!this.observers.compareAndSet(current, updated));
   }

   void setCurrent(Object current) {
      this.writeLock.lock();
      ++this.version;
      this.value.lazySet(current);
      this.writeLock.unlock();
   }

   SubjectSubscription[] terminate(Object terminalValue) {
      // getAndSet lets only the caller that still saw live subscribers store the terminal value.
      // Later callers get TERMINATED, which is empty.
      SubjectSubscription[] previous = (SubjectSubscription[])this.observers.getAndSet(TERMINATED);
      if (previous != TERMINATED) {
         this.setCurrent(terminalValue);
      }

      return previous;
   }

   @Override
   public final void onComplete() {
      TerminationMarker marker = TerminationHolder.TERMINATED;
      if (this.terminal.compareAndSet(null, marker)) {
         EventNotification notification = EventNotification.COMPLETE;
         SubjectSubscription[] subscriptions = this.terminate(notification);
         int count = subscriptions.length;

         for(int position = 0; position < count; ++position) {
            subscriptions[position].emitNext(this.version, notification);
         }
      }

   }

   @Override
   public final void onError(Throwable error) {
      if (error == null) {
         throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
      }
      // A second terminal event is not delivered to subscribers; the error goes to the global
      // reporter instead.
      if (!this.terminal.compareAndSet(null, error)) {
         Logger.reportError(error);
      } else {
         ErrorEvent event = new ErrorEvent(error);
         SubjectSubscription[] subscriptions = this.terminate(event);
         int count = subscriptions.length;

         for(int position = 0; position < count; ++position) {
            subscriptions[position].emitNext(this.version, event);
         }
      }

   }

   @Override
   public final void onNext(Object item) {
      if (item == null) {
         throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
      }
      // Items that arrive after a terminal event are dropped.
      if (this.terminal.get() == null) {
         this.setCurrent(item);
         SubjectSubscription[] subscriptions = (SubjectSubscription[])this.observers.get();
         int count = subscriptions.length;

         for(int position = 0; position < count; ++position) {
            subscriptions[position].emitNext(this.version, item);
         }
      }

   }

   @Override
   public final void onSubscribe(DisposableHandle handle) {
      if (this.terminal.get() != null) {
         handle.dispose();
      }

   }

   @Override
   public final void subscribeActual(EventObserver observer) {
      SubjectSubscription subscription = new SubjectSubscription(observer, this);
      // onSubscribe runs before add, so the observer can cancel first. A subscription cancelled in
      // that window is removed right after being added.
      observer.onSubscribe(subscription);
      if (this.add(subscription)) {
         if (subscription.cancelled) {
            this.remove(subscription);
         } else if (!subscription.cancelled) {
            // Replay the latest value to the new subscriber.
            Object current;
            synchronized(subscription) {
               // Under the subscription's monitor, replay is skipped if the subscription is
               // cancelled or already has next set. Setting next below makes a second pass return
               // early.
               if (subscription.cancelled) {
                  return;
               }

               if (subscription.next) {
                  return;
               }

               MulticastSubject state = subscription.state;
               Lock lock = state.readLock;
               lock.lock();
               subscription.index = state.version;
               current = state.value.get();
               lock.unlock();
               boolean hasValue;
               if (current != null) {
                  hasValue = true;
               } else {
                  hasValue = false;
               }

               // emitting is true only when there is a value to replay.
               subscription.emitting = hasValue;
               subscription.next = true;
            }

            if (current != null && !subscription.test(current)) {
               subscription.emitLoop();
            }
         }
      } else {
         // add fails only after termination, so terminal holds either the completion marker,
         // matched by identity, or the error.
         Throwable error = (Throwable)this.terminal.get();
         if (error == TerminationHolder.TERMINATED) {
            observer.onComplete();
         } else {
            observer.onError(error);
         }
      }

   }
}
