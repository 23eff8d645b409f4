/*
 * A mutable field that stays null until a job is stored in it.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * The job a latest-wins collector launched last, so that the next value can cancel it.
 */
public final class JobHolder {
    public Job job;
}
