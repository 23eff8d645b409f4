/*
 * Hands out targets from a fixed, non-empty list in turn, through one atomic index shared by all
 * calling threads with no lock. isEqual treats two pickers as alike when their lists have equal
 * size and the same entries in any order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Round-robin picker over a fixed list */
public final class RoundRobinPicker extends Picker {
    public final List targets;
    public static final AtomicIntegerFieldUpdater INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "index");
    public volatile int index;

    public RoundRobinPicker(ArrayList list, int startIndex) {
        AppFlags.checkArgument(!list.isEmpty(), "empty list");
        this.targets = list;
        // Seeded one back so the first increment lands on startIndex; for startIndex 0, the first
        // pick returns entry 0.
        this.index = startIndex - 1;
    }

    /** Picks the next entry in round-robin order */
    @Override
    public final PickResult pickSubchannel(PickContext pickContext) {
        List list = this.targets;
        int size = list.size();
        AtomicIntegerFieldUpdater indexUpdater = INDEX_UPDATER;
        int next = indexUpdater.incrementAndGet(this);
        // With 3 targets, index 2 increments to 3, wraps to 0, and entry 0 is returned.
        // compareAndSet only stores 0 if no other thread has moved the index meanwhile; a thread
        // that saw 4 still returns 4 % 3 = 1.
        if (next >= size) {
            int wrapped = next % size;
            indexUpdater.compareAndSet(this, next, wrapped);
            next = wrapped;
        }
        return PickResult.withSubchannel((Subchannel) list.get(next), null);
    }

    @Override
    public final boolean isEqual(Picker picker) {
        boolean isRoundRobin = picker instanceof RoundRobinPicker;
        boolean equivalent = false;
        if (!isRoundRobin) {
            return false;
        }
        RoundRobinPicker roundRobinPicker = (RoundRobinPicker) picker;
        if (roundRobinPicker == this) {
            return true;
        }
        List list = this.targets;
        if (list.size() == roundRobinPicker.targets.size() && new HashSet(list).containsAll(roundRobinPicker.targets)) {
            equivalent = true;
        }
        return equivalent;
    }

    @Override
    public final String toString() {
        ToStringHelper helper = KotlinIntrinsics.toStringHelper(RoundRobinPicker.class);
        helper.add(this.targets, "list");
        return helper.toString();
    }
}
