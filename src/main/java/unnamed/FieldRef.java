/*
 * Serves as a disposable, a data source factory or a playlist-rewrite listener, depending on the
 * constructor used. The converter and task constructors mark their roles with kind -1 and -2 and
 * leave first and second null. dispose runs the task at most once under this object's monitor.
 * create delegates to the factory in first, and onSuccess and onError report to the
 * CreatePlaylistCallback in first.
 */
package unnamed;

/**
 * One class in several roles, chosen by the constructor: a disposable that runs its task once
 * (task), a value converter (converter), a data source factory handing out sources from the
 * upstream factory in first (kind 10), and a holder whose {@code lock} field carries a wake or
 * Wi-Fi lock and is guarded by this object.
 */
public final class FieldRef implements Disposable, DataSourceFactory, ItemsListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Invoker converter;
    public final Scope task;
    public Object lock;
    /**
     * Set once dispose has run the task, so later calls do nothing.
     */
    private boolean disposed;

    public FieldRef(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.converter = null;
        this.task = null;
    }

    /** Kind 7: hears how a playlist rewrite of CreatePlaylistCallback first went; second is the new song list. */
    public FieldRef(int kind, Object first, Object second) {
        this(kind, first, second, false);
    }

    /**
     * Kind -1 marks the converter role; first, second and task stay null.
     */
    public FieldRef(Invoker converter) {
        this(-1, null, null, false, converter, null);
    }

    /**
     * Kind -2 marks the disposal role. Objects made any other way have a null task, so dispose
     * does nothing for them.
     */
    public FieldRef(Scope task) {
        this(-2, null, null, false, null, task);
    }

    private FieldRef(int kind, Object first, Object second, boolean flag, Invoker converter, Scope task) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.converter = converter;
        this.task = task;
    }

    /** Runs the disposal task the first time only. */
    public synchronized void dispose() {
        // The synchronized method and this flag together make concurrent calls run the task only
        // once.
        if (!disposed && task != null) {
            disposed = true;
            task.compute();
        }
    }

    @Override
    public DataSource create() {
        // first must be a DataSourceFactory, or the cast throws ClassCastException.
        return ((DataSourceFactory) first).create();
    }

    /** The playlist holds the new song list. */
    @Override
    public void onSuccess() {
        // current is cleared before posting. postValue delivers the list to observers later on the
        // main thread, so this can be called from any thread.
        PlaylistHolder holder = ((CreatePlaylistCallback) first).holder;
        holder.current = null;
        holder.songs.postValue(second);
    }

    /**
     * Passes the failure to the callback of the CreatePlaylistCallback in first; the holder is
     * left unchanged.
     */
    @Override
    public void onError() {
        ((CreatePlaylistCallback) first).callback.onError();
    }
}
