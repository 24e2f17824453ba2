/*
 * Acts as one TextWatcher for several kinds of target, picked by the kind number and the object
 * given at construction, and casts the target to that kind's type when text changes. Kind 0
 * refreshes a RadioEditorDialog's end icon and filters its suggestions after each edit, kind 1
 * starts a song search for a SearchFragment, kind 2 rebuilds a SearchView's internal state through
 * reflection, kind 3 toggles a clear button, and any other kind updates a TextInputLayout's label,
 * counter and placeholder. For the kinds that cast, a target of the wrong type throws
 * ClassCastException at the first change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
        switch (this.kind) {
            case 0:
                RadioEditorDialog controller = (RadioEditorDialog) this.target;
                controller.updateEndIcon();
                // Filtering runs only outside editing mode and when an adapter exists; a null
                // Editable is filtered as an empty string.
                if (!controller.editing && controller.suggestionAdapter != null) {
                    controller.filterSuggestions(editable != null ? editable.toString() : "");
                }
                break;
            case 1:
            // Kinds 1 to 3 do their work in onTextChanged instead.
            case 2:
            case 3:
                break;
            default:
                TextInputLayout layout = (TextInputLayout) this.target;
                // These private members are reached by name through Reflect, so they must exist
                // under these names in the TextInputLayout in use. The first flag is true unless
                // restoringSavedState is set.
                Reflect.call(layout, "updateLabelState", !(Boolean) Reflect.get(layout, "restoringSavedState"), false);
                if (layout.isCounterEnabled()) {
                    Reflect.call(layout, "updateCounter", editable);
                }
                if ((Boolean) Reflect.get(layout, "placeholderEnabled")) {
                    Reflect.call(layout, "updatePlaceholderText", editable);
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
        switch (this.kind) {
            case 0:
                break;
            case 1:
                SearchFragment fragment = (SearchFragment) this.target;
                // start + count is where the new text ends. Typing a first character gives 0 + 1 =
                // 1 and clears the suggestions, so a search starts only when the change reaches
                // position 2 or beyond.
                if (start + count <= 1) {
                    fragment.clearSuggestions();
                    break;
                } else {
                    String query = text.toString();
                    ObservableResult observableResult = new ObservableResult();
                    ApiClient subsonicClient = App.getSubsonicClient(false);
                    // The search client is created on first use and kept on the shared client for
                    // later keystrokes.
                    if (subsonicClient.searchingClient == null) {
                        subsonicClient.searchingClient = new SubsonicClient(subsonicClient, 9);
                    }
                    // Each qualifying change sends a new request, and its results arrive in
                    // observableResult through the callback.
                    subsonicClient.searchingClient.searchSongs(query, 5, 0, 5, 5).enqueue(new ResultCallback(observableResult, 17));
                    // The fragment's r() is passed as the observe owner, and ResultObserver
                    // delivers the results to the fragment.
                    observableResult.observe(fragment.r(), new ResultObserver(fragment, 2));
                    break;
                }
            case 2:
                SearchView searchView = (SearchView) this.target;
                // mUserQuery is synced to the current query before the buttons are refreshed from
                // it.
                Reflect.set(searchView, "mUserQuery", searchView.getQuery()); boolean isEmpty = TextUtils.isEmpty(searchView.getQuery());
                Reflect.call(searchView, "updateSubmitButton", !isEmpty);
                // 8 is View.GONE and 0 is View.VISIBLE. The voice button shows only when voice is
                // enabled, the view is expanded and the query is empty, and in that case the go
                // button is hidden.
                int voiceVisibility = 8;
                if ((Boolean) Reflect.get(searchView, "mVoiceButtonEnabled") && !searchView.isIconified() && isEmpty) {
                    ((View) Reflect.get(searchView, "mGoButton")).setVisibility(View.GONE);
                    voiceVisibility = 0;
                }
                ((View) Reflect.get(searchView, "mVoiceButton")).setVisibility(voiceVisibility);
                Reflect.call(searchView, "updateCloseButton");
                Reflect.call(searchView, "updateSubmitArea");
                // The listener fires only when the text differs from the last reported text, so a
                // repeat of the same text is dropped.
                if (Reflect.get(searchView, "mOnQueryChangeListener") != null && !TextUtils.equals(text, (CharSequence) Reflect.get(searchView, "mOldQueryText"))) {
                    ((SearchView.OnQueryTextListener) Reflect.get(searchView, "mOnQueryChangeListener")).onQueryTextChange(text.toString());
                }
                // This is stored after the check, so the next change is compared against this
                // text.
                Reflect.set(searchView, "mOldQueryText", text.toString());
                break;
            case 3:
                ((View) Reflect.get(this.target, "clearButton")).setVisibility(text.length() > 0 ? 0 : 8);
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
