package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Round-robin picker over a fixed list */
public final class RoundRobinPicker extends Picker {
    public final List targets;
    public static final AtomicIntegerFieldUpdater INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "m");
    public volatile int m;

    public RoundRobinPicker(ArrayList list, int startIndex) {
        AppFlags.checkArgument(!list.isEmpty(), "empty list");
        this.targets = list;
        // Starts one below startIndex because every pick increments first, so the first pick
        // returns startIndex.
        this.m = startIndex - 1;
    }

    /** Picks the next entry in round-robin order */
    @Override
    public final PickResult pickSubchannel(PickContext pickContext) {
        List list = this.targets;
        int size = list.size();
        AtomicIntegerFieldUpdater indexUpdater = INDEX_UPDATER;
        // Wraps with modulo once past the end. Example: size 3, counter 4 picks index 1 and stores
        // 1. compareAndSet stores only if no other thread moved the counter meanwhile. Each caller
        // still uses its own in-range index.
        int andIncrement = indexUpdater.incrementAndGet(this);
        if (andIncrement >= size) {
            int i = andIncrement % size;
            indexUpdater.compareAndSet(this, andIncrement, i);
            andIncrement = i;
        }
        return PickResult.withSubchannel((Subchannel) list.get(andIncrement), null);
    }

    @Override
    public final boolean isEqual(Picker picker) {
        boolean z = picker instanceof RoundRobinPicker;
        boolean z2 = false;
        if (!z) {
            return false;
        }
        RoundRobinPicker roundRobinPicker = (RoundRobinPicker) picker;
        if (roundRobinPicker == this) {
            return true;
        }
        List list = this.targets;
        // Order-insensitive: same size, and every entry of the other list appears in this one.
        if (list.size() == roundRobinPicker.targets.size() && new HashSet(list).containsAll(roundRobinPicker.targets)) {
            z2 = true;
        }
        return z2;
    }

    @Override
    public final String toString() {
        ToStringHelper helper = KotlinIntrinsics.toStringHelper(RoundRobinPicker.class);
        helper.add(this.targets, "list");
        return helper.toString();
    }
}
