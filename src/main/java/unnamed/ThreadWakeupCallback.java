/*
 * Completion callback that, when signalled, wakes its waiting thread with LockSupport.unpark.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

public final class ThreadWakeupCallback extends CoroutineBase {
   public final Thread waiterThread;
   public final CompletionFlag completionFlag;

   public ThreadWakeupCallback(CoroutineContext context, Thread waiterThread, CompletionFlag completionFlag) {
      super(context, true);
      this.waiterThread = waiterThread;
      this.completionFlag = completionFlag;
   }

   @Override
   public final void signalWaiter(Object state) {
      // No unpark happens when the signal arrives on the waiter's own thread, since that thread is
      // running rather than parked.
      Thread current = Thread.currentThread();
      Thread waiter = this.waiterThread;
      if (!KotlinIntrinsics.areEqual(current, waiter)) {
         LockSupport.unpark(waiter);
      }

   }
}
