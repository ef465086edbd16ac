/*
 * Exposes the coroutine Job context key as a static field.
 */
package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job key. */
public final class JobKeys {
    public static final Job.Key JOB = Job.Key;
}
