package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.melrobex.tempus.App;
import com.melrobex.tempus.ui.fragment.SearchFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class MultiTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void ignoreAfterEdit(Editable s) {
    }

    private void ignoreBeforeEdit(Editable s) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The kind chosen at construction decides what target is and how it is cast; a mismatched
        // pair fails with ClassCastException.
        switch (this.kind) {
            case 0:
                SearchController controller = (SearchController) this.target;
                controller.onQueryEdited();
                // Edits made while updates are suppressed, or with no listener, are not
                // dispatched; a null editable is sent as "".
                if (!controller.suppressQueryUpdates && controller.queryListener != null) {
                    controller.dispatchQuery(editable != null ? editable.toString() : "");
                }
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Any kind above 3 treats the target as a TextInputLayout.
                TextInputLayout layout = (TextInputLayout) this.target;
                layout.u(!layout.K0, false);
                if (layout.v) {
                    layout.n(editable);
                }
                if (layout.D) {
                    layout.v(editable);
                    break;
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private void ignoreEditChange(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Kinds 0 and 4 and above do nothing here, because their work happens in afterTextChanged.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                SearchFragment fragment = (SearchFragment) this.target;
                // With start + count of 1 or less, for example one typed character, suggestions
                // are cleared instead of searched.
                if (start + count <= 1) {
                    fragment.clearSuggestions();
                    break;
                } else {
                    String query = text.toString();
                    ObservableResult observableResult = new ObservableResult();
                    ApiClient subsonicClient = App.getSubsonicClient(false);
                    // The search client is created lazily once and reused for later queries.
                    if (subsonicClient.searchClient == null) {
                        subsonicClient.searchClient = new SubsonicClient(subsonicClient, 9);
                    }
                    subsonicClient.searchClient.searchSongs(query, 5, 0, 5, 5).enqueue(new ResultCallback(observableResult, 17));
                    observableResult.observe(fragment.r(), new ResultObserver(fragment, 2));
                    break;
                }
            case 2:
                SearchView searchView = (SearchView) this.target;
                boolean isEmpty = TextUtils.isEmpty(searchView.l0 = searchView.A.getText());
                searchView.v(!isEmpty);
                int voiceVisibility = 8;
                // The voice button shows only when enabled and the field is empty; in that case
                // the other button is hidden.
                if (searchView.j0 && !searchView.c0 && isEmpty) {
                    searchView.F.setVisibility(8);
                    voiceVisibility = 0;
                }
                searchView.H.setVisibility(voiceVisibility);
                searchView.r();
                searchView.u();
                // Listeners are told only when the text really differs from the last stored query,
                // which is then updated.
                if (searchView.V != null && !TextUtils.equals(text, searchView.k0)) {
                    searchView.V.onQueryTextChange(text.toString());
                }
                searchView.k0 = text.toString();
                break;
            case 3:
                ((com.google.android.material.search.SearchView) this.target).v.setVisibility(text.length() > 0 ? 0 : 8);
                break;
            default:
                return;
        }
    }

    private void ignoreTextCount(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextDelete(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextEnd(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextInsert(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextReplace(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextStart(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChange(int start, int before, int count, CharSequence text) {
    }
}
