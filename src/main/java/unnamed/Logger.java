/*
 * Two separate static helpers: one applies Kotlin's default-argument rules for launch, and the
 * other prints an error that cannot be delivered to standard error.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine launch and error report helpers that the app calls by this name.
 */
public abstract class Logger {

    /**
     * Kotlin's launch with defaults: the 1 bit of defaults takes the empty context, the 2 bit the
     * default start; otherwise start is the ordinal of a CoroutineStart.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // Example: defaults 3 ignores both context and start, while defaults 1 with start 1 uses
        // the empty context and CoroutineStart.values()[1].
        CoroutineContext used = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // Without the 2 bit, start must be a valid ordinal, or the array index throws.
        CoroutineStart mode = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, used, mode, block);
    }

    /**
     * Reports an error that can no longer be delivered, such as a second terminal event.
     */
    public static void reportError(Throwable error) {
        error.printStackTrace();
    }
}
