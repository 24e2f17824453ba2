/*
 * Holds a pending slot and a JobLock; runExclusive runs the block through FeatureFlags2.runGuarded
 * inside a GuardedBlock built from guard and task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class JobGuard {

	public final AtomicReference<Object> pending = new AtomicReference<Object>(null);

	public final JobLock lock = new JobLock();


	public static Object runExclusive(JobGuard guard, DatabaseTask databaseTask, CoroutineHandle block) {
		return FeatureFlags2.runGuarded(new GuardedBlock(guard, databaseTask, null), block);
	}
}
