/*
 * Holds the current query and passes it to listener whenever onDismiss runs. onDismiss comes from
 * RadioCallback and reports whatever query holds at that moment, even if it has not changed since
 * the last report.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.melrobex.tempus.interfaces.RadioCallback;

/**
 * Search entry point: opens the search and station editor dialogs and reports the query to
 * {@code listener}, again when the editor closes after a change so the results are reloaded.
 */
public final class SearchDialogHolder implements RadioCallback {
    public final Host activity;
    public final QueryListener listener;
    public String query = "";

    public SearchDialogHolder(Host activity, QueryListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public void onDismiss() {
        // The query is read when onDismiss runs, so the listener gets the latest text assigned
        // before the dialog closed.
        listener.onQuery(query);
    }

    /**
     * The screen that owns the dialog.
     */
    public interface Host {
        FragmentManager getHostFragmentManager();
    }

    /**
     * Receives the query typed in the dialog.
     */
    public interface QueryListener {
        void onQuery(String query);
    }
}
