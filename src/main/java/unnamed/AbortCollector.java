package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Passes values downstream while its source accepts them. The first refused value ends the
 * collection with an AbortFlowException that names this collector as its owner.
 */
public final class AbortCollector<T> implements FlowCollector<T> {
    public final DefaultSource source;
    public final FlowCollector<T> downstream;

    public AbortCollector(DefaultSource source, FlowCollector<T> downstream) {
        this.source = source;
        this.downstream = downstream;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        if (!this.source.accept(value)) {
            throw new AbortFlowException(this);
        }
        return this.downstream.emit(value, continuation);
    }
}
