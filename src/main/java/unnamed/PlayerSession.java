/*
 * Holds a player session's state, built once from a SessionBuilder. The constructor copies
 * settings, builds the timeline from config, analytics and clock, and starts empty: index -1, seek
 * position unset, state 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerSession
{
	public final Context context;
	public final SessionTimeline timeline;
	public SessionSource source;
	public SessionBuffer buffer;
	public final SessionPolicy policy;
	public final SparseArray renderers;
	public final boolean enabled;
	public final SessionClock clockSource;
	public final long timeoutUs;
	public final SessionAnalytics analytics;
	public final CopyOnWriteArraySet listeners;
	public int currentIndex;
	public long seekPositionUs;
	public int state;
	public Pair pendingPair;
	public int pendingIndex;

	public PlayerSession(SessionBuilder builder)
	{
		context = builder.context;
		buffer = new SessionBuffer();
		SessionPolicy policy = builder.policy;
		// A null policy throws NullPointerException here, during construction.
		Objects.requireNonNull(policy);
		this.policy = policy;
		this.renderers = new SparseArray();
		// Reads the shared empty instances so their classes are initialised
		FixedList emptyList = SharedLists.EMPTY;
		ImmutableEntries emptyMap = ImmutableEntries.EMPTY;
		this.enabled = builder.enabled;
		this.clockSource = builder.clockSource;
		long timeout = builder.timeoutUs;
		// -9223372036854775807L marks an unset time and is kept as is
		this.timeoutUs = (timeout != -9223372036854775807L) ? -timeout : -9223372036854775807L;
		this.analytics = builder.analytics;
		// Runs after analytics and clockSource are assigned, because the timeline receives both.
		this.timeline = new SessionTimeline(builder.timelineConfig, this.analytics, this.clockSource);
		// Copy-on-write, so listeners can be iterated while others are added or removed.
		this.listeners = new CopyOnWriteArraySet();
		FlagSetBuilder flagsBuilder = new FlagSetBuilder();
		new FlagSet(flagsBuilder);
		this.seekPositionUs = -9223372036854775807L;
		this.currentIndex = -1;
		this.state = 0;
	}
}
