/*
 * Handles clicks for the radio station editor dialog and its search popup through one listener
 * class, with action selecting the behaviour. Saving reads and validates the editor fields. It
 * then creates or updates a station, either on a background Thread for local stations or through
 * the Subsonic internet radio service. Opening the popup inflates its layout, builds
 * editor.binding, wires adapters and listeners, and shows the popup. Those listeners include new
 * instances of this class with actions 0, 3 and 4, so clicks on the popup controls come back into
 * this same switch. All state lives in RadioEditorDialog fields that the cases share.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class RadioStationClickListener implements View.OnClickListener {
    // 0: country field end icon, 1: save station, 2: toggle search popup, 3: close popup, other: run search
    public final int action;
    /**
     * Every case reads and writes this dialog's fields and bindings. The popup cases rely on the
     * editor.binding and suggestionPopup that case 2 sets up.
     */
    public final RadioEditorDialog fragment;

    public RadioStationClickListener(RadioEditorDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RadioEditorDialog editor = this.fragment;

                // The end icon clears the field when the country field has text, and otherwise
                // toggles the country list.
                CharSequence query = ((TextInputEditText) editor.binding.countryDropdown).getText();
                if (query != null && query.length() > 0) {
                    ((TextInputEditText) editor.binding.countryDropdown).setText("");
                    ((TextInputEditText) editor.binding.countryDropdown).requestFocus();
                } else {
                    // A visible list is hidden. A hidden one instead gives focus to the field and
                    // calls filterSuggestions with an empty string.
                    if (((ListView) editor.binding.countryList).getVisibility() == View.VISIBLE) {
                        if (editor.binding != null) {
                            ((ListView) editor.binding.countryList).setVisibility(View.GONE);
                        }
                    } else {
                        ((TextInputEditText) editor.binding.countryDropdown).requestFocus();

                        editor.filterSuggestions("");
                    }
                }
                break;
            }
            case 1: {
                RadioEditorDialog editor = this.fragment;

                // Each field is trimmed and stored on the editor before validation. Even a
                // rejected save therefore leaves the trimmed values in stationName, streamUrl,
                // homePageUrl and coverArtUrl.
                String nameText = ((TextInputEditText) editor.editorBinding.nameInput).getText().toString().trim();
                Objects.requireNonNull(nameText);
                editor.stationName = nameText;
                String streamUrlText = ((TextInputEditText) editor.editorBinding.streamUrlInput).getText().toString().trim();
                Objects.requireNonNull(streamUrlText);
                editor.streamUrl = streamUrlText;
                String homePageText = ((TextInputEditText) editor.editorBinding.homePageInput).getText().toString().trim();
                Objects.requireNonNull(homePageText);
                editor.homePageUrl = homePageText;
                // Cover art is the only field whose text is checked for null; null text becomes an
                // empty string.
                editor.coverArtUrl = (((TextInputEditText) editor.editorBinding.coverArtInput).getText() == null ? "" : ((TextInputEditText) editor.editorBinding.coverArtInput).getText().toString().trim());
                // The name is checked before the stream URL, so at most one error shows per click.
                // With both empty, only the name field gets error_required. The home page and
                // cover art are optional.
                if (TextUtils.isEmpty(editor.stationName)) {
                    ((TextInputEditText) editor.editorBinding.nameInput).setError(editor.getString(R.string.error_required));
                } else if (TextUtils.isEmpty(editor.streamUrl)) {
                    ((TextInputEditText) editor.editorBinding.streamUrlInput).setError(editor.getString(R.string.error_required));
                } else {
                    RadioViewModel viewModel = editor.viewModel;

                    // A null station selects the create path, and a non-null one selects the
                    // update path.
                    InternetRadioStation editingInternetRadioStation = viewModel.station;
                    ResultHandler3 loadingLiveData = viewModel.loading;
                    ResultHandler3 feedbackLiveData = viewModel.feedback;
                    String stationName = editor.stationName;
                    String streamUrl = editor.streamUrl;
                    String homePageUrl = editor.homePageUrl;

                    if (editingInternetRadioStation == null) {
                        // Empty optional URLs are passed as null rather than as empty strings; for
                        // example, a blank home page field gives homePageUrlStr = null.
                        String homePageUrlStr = homePageUrl.isEmpty() ? null : editor.homePageUrl;
                        String coverArtUrlStr = editor.coverArtUrl.isEmpty() ? null : editor.coverArtUrl;

                        // Feedback is set to null and loading to false before either request
                        // starts.
                        feedbackLiveData.k(null);
                        loadingLiveData.k(Boolean.FALSE);
                        // Local stations are created on a new Thread with a UiCallback of kind 2.
                        // Server stations go through createInternetRadioStation, whose call
                        // carries no cover art, and report to a StationSaveCallback of kind 0.
                        if (viewModel.localStation) {
                            UiCallback ListCallback = new UiCallback(viewModel, 2);
                            new Thread(new DeferredAction(stationName, streamUrl, homePageUrlStr, coverArtUrlStr, ListCallback)).start();
                        } else {
                            // The server path takes its client from App.getSubsonicClient(false)
                            // and sends the params from client.auth with the call.
                            InternetRadioClient client = App.getSubsonicClient(false).getInternetRadioClient();
                            Log.d("InternetRadioClient", "createInternetRadioStation()");
                            ((InternetRadioService) client.service).createInternetRadioStation(((SubsonicAuth) client.auth).getParams(), streamUrl, stationName, homePageUrlStr).enqueue(new StationSaveCallback(viewModel, 0));
                        }
                    } else {
                        String homePageUrlStr = homePageUrl.isEmpty() ? null : editor.homePageUrl;
                        String coverArtUrlStr = editor.coverArtUrl.isEmpty() ? null : editor.coverArtUrl;

                        InternetRadioStation editingRadio = viewModel.station;
                        // An update needs a station id. When the id is null, the click does
                        // nothing and shows no error or feedback.
                        if (editingRadio != null && editingRadio.getId() != null) {
                            feedbackLiveData.k(null);
                            loadingLiveData.k(Boolean.FALSE);
                            // Mirrors the create path, using kind 1 for both callbacks. The id
                            // goes to kr on the local path and to updateInternetRadioStation on
                            // the server path.
                            if (viewModel.localStation) {

                                String id = editingRadio.getId();

                                UiCallback ListCallback = new UiCallback(viewModel, 1);
                                new Thread(new kr(id, stationName, streamUrl, homePageUrlStr, coverArtUrlStr, ListCallback)).start();
                            } else {
                                InternetRadioClient client = App.getSubsonicClient(false).getInternetRadioClient();
                                Log.d("InternetRadioClient", "updateInternetRadioStation()");
                                ((InternetRadioService) client.service).updateInternetRadioStation(((SubsonicAuth) client.auth).getParams(), editingRadio.getId(), streamUrl, stationName, homePageUrlStr).enqueue(new StationSaveCallback(viewModel, 1));
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                RadioEditorDialog editor = this.fragment;
                // The same button closes an open popup instead of building a second one.
                if (editor.suggestionPopup != null && editor.suggestionPopup.isShowing()) {
                    editor.suggestionPopup.dismiss();
                    break;
                }
                {

                    LayoutInflater inflater = editor.getLayoutInflater();
                    View popupView = inflater.inflate(R.layout.popup_radio_search, null, false);

                    // id always holds the last looked-up resource, so when a lookup returns null,
                    // it names exactly the absent view for the error message below.
                    int id = R.id.popup_cancel_button;

                    View popupCancelButton = zn.k(popupView, id);

                    // The ten required views are looked up in turn. The first null ends the chain,
                    // and control drops to the error after the nested blocks; all ten must be
                    // present for the popup to open.
                    if (popupCancelButton != null) {

                        id = R.id.popup_country_dropdown;

                        View popupCountryDropdown = zn.k(popupView, id);

                        if (popupCountryDropdown != null) {

                            id = R.id.popup_country_layout;

                            View popupCountryLayout = zn.k(popupView, id);

                            if (popupCountryLayout != null) {

                                id = R.id.popup_country_list;

                                View popupCountryList = zn.k(popupView, id);

                                if (popupCountryList != null) {

                                    id = R.id.popup_empty_results;

                                    View popupEmptyResults = zn.k(popupView, id);

                                    if (popupEmptyResults != null) {

                                        id = R.id.popup_progress_bar;

                                        View popupProgressBar = zn.k(popupView, id);

                                        if (popupProgressBar != null) {

                                            id = R.id.popup_results_recycler;

                                            View popupResultsRecycler = zn.k(popupView, id);

                                            if (popupResultsRecycler != null) {

                                                id = R.id.popup_search_button;

                                                View popupSearchButton = zn.k(popupView, id);

                                                if (popupSearchButton != null) {

                                                    id = R.id.popup_search_name;

                                                    View popupSearchName = zn.k(popupView, id);

                                                    if (popupSearchName != null) {

                                                        id = R.id.popup_search_name_layout;

                                                        View popupSearchNameLayout = zn.k(popupView, id);

                                                        if (popupSearchNameLayout != null) {
                                                            LinearLayout rootView = (LinearLayout) popupView;
                                                            // The new binding replaces any previous one, so each
                                                            // opening rebuilds the adapters and listeners
                                                            // against freshly inflated views.
                                                            editor.binding = new RadioEditorBinding(
                                                                    rootView,
                                                                    (MaterialButton) popupCancelButton,
                                                                    (TextInputEditText) popupCountryDropdown,
                                                                    (TextInputLayout) popupCountryLayout,
                                                                    (ListView) popupCountryList,
                                                                    (TextView) popupEmptyResults,
                                                                    (ProgressBar) popupProgressBar,
                                                                    (RecyclerView) popupResultsRecycler,
                                                                    (MaterialButton) popupSearchButton,
                                                                    (TextInputEditText) popupSearchName
                                                            );

                                                            // A TaskAdapter of kind 14, tied to the editor, is
                                                            // passed to the ItemAdapter, which becomes
                                                            // editor.resultsHolder.
                                                            TaskAdapter selectionListener = new TaskAdapter(14, editor);
                                                            editor.resultsHolder = new ItemAdapter(selectionListener);


                                                            RecyclerView recycler = (RecyclerView) editor.binding.resultsRecycler;
                                                            editor.requireContext();
                                                            // The recycler uses a default LinearLayoutManager
                                                            // and the ItemAdapter built above.
                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(editor.requireContext());
                                                            (recycler).setLayoutManager(layoutManager);
                                                            ((RecyclerView) editor.binding.resultsRecycler).setAdapter(editor.resultsHolder);

                                                            TextInputEditText searchField = (TextInputEditText) editor.binding.searchName;
                                                            // The search field is prefilled with whatever the
                                                            // station name input holds.
                                                            searchField.setText(((TextInputEditText) editor.editorBinding.nameInput).getText());

                                                            Context context = editor.requireContext();
                                                            // The country adapter starts empty and is also
                                                            // stored on editor.suggestionAdapter.
                                                            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.item_country_dropdown);
                                                            editor.suggestionAdapter = adapter;
                                                            ((ListView) editor.binding.countryList).setAdapter(adapter);
                                                            ((ListView) editor.binding.countryList).setOnItemClickListener(new x92(1, editor));
                                                            ((TextInputEditText) editor.binding.countryDropdown).addTextChangedListener(new MultiTextWatcher(0, editor));
                                                            ((TextInputEditText) editor.binding.countryDropdown).setOnFocusChangeListener(new ir3(editor, 0));
                                                            ((TextInputLayout) editor.binding.countryLayout).setEndIconOnClickListener(new RadioStationClickListener(editor, 0));


                                                            editor.updateEndIcon();

                                                            ((TextInputEditText) editor.binding.searchName).setOnFocusChangeListener(new ir3(editor, 1));

                                                            // Countries are requested only while
                                                            // editor.suggestions is empty, and the response goes
                                                            // to a RadioBrowserCallback of kind 0. A non-empty
                                                            // list skips the request.
                                                            if (editor.suggestions.isEmpty()) {
                                                                RadioBrowserClient radioBrowserService = RadioBrowserClient.getInstance();

                                                                Log.d("RadioBrowserClient", "getCountries");

                                                                RadioBrowserCallback callback = new RadioBrowserCallback(editor, 0);
                                                                radioBrowserService.service.getCountries().enqueue(callback);
                                                            }

                                                            ((MaterialButton) editor.binding.cancelButton).setOnClickListener(new RadioStationClickListener(editor, 3));
                                                            ((MaterialButton) editor.binding.searchButton).setOnClickListener(new RadioStationClickListener(editor, 4));

                                                            Rect displayFrame = new Rect();
                                                            Window window = editor.requireActivity().getWindow();
                                                            View decorView = window.getDecorView();
                                                            decorView.getWindowVisibleDisplayFrame(displayFrame);

                                                            // The width is the visible frame minus 16 dp on each
                                                            // side, and the height is 60 percent of the frame. A
                                                            // 1080 by 2000 frame at density 2.75 gives 16 × 2.75
                                                            // = 44 px per side, so the width is 992 and the
                                                            // height is 1200.
                                                            int width = displayFrame.width() - (int) (16.0f * (editor.getResources().getDisplayMetrics()).density) * 2;
                                                            int height = (int) (0.6 * (double) displayFrame.height());
                                                            LinearLayout contentView = (LinearLayout) editor.binding.root;
                                                            // The focusable constructor flag and
                                                            // setFocusable(true) both let the popup take focus,
                                                            // which its text inputs need in order to receive
                                                            // typing.
                                                            editor.suggestionPopup = new PopupWindow(contentView, width, height, true);
                                                            editor.suggestionPopup.setFocusable(true);
                                                            editor.suggestionPopup.setElevation(16.0f);
                                                            editor.suggestionPopup.setInputMethodMode(1);
                                                            editor.suggestionPopup.setClippingEnabled(true);

                                                            hr3 dismissAction = new hr3(editor);
                                                            // hr3 is notified on each dismissal, including those
                                                            // made by case 3 and by the toggle at the top of
                                                            // this case.
                                                            editor.suggestionPopup.setOnDismissListener(dismissAction);
                                                            // The popup is shown against the editor's root view,
                                                            // so editorBinding must already be inflated here.
                                                            editor.suggestionPopup.showAtLocation((LinearLayout) editor.editorBinding.root, 17, 0, 0);


                                                            // If the prefilled name is non-empty after trimming,
                                                            // the popup searches at once by that name with an
                                                            // empty country. Otherwise it waits for the search
                                                            // button.
                                                            String query = ((TextInputEditText) editor.binding.searchName).getText().toString();
                                                            query = query.trim();

                                                            if (!query.isEmpty()) {
                                                                editor.searchStations(query, "");
                                                                break;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when a required view lookup returned null. resourceName is the
                    // full name of the id left in id, and the message is passed to ya2.m.
                    String resourceName = popupView.getResources().getResourceName(id);
                    ya2.m("Missing required view with ID: ".concat(resourceName));

                }
                break;
            }
            case 3: {
                // Relies on case 2, because this listener is attached only there, to the popup's
                // cancel button, after suggestionPopup has been assigned.
                this.fragment.suggestionPopup.dismiss();
                break;
            }
            default: {
                RadioEditorDialog editor = this.fragment;

                // A search needs a name or a country, and only the case where both are empty is
                // rejected. For example, query "  " with country "" trims to two empty strings and
                // sets radio_search_empty_query on the name field.
                String query = ((TextInputEditText) editor.binding.searchName).getText().toString().trim();
                String country = "";
                if (((TextInputEditText) editor.binding.countryDropdown).getText() != null) {
                    country = ((TextInputEditText) editor.binding.countryDropdown).getText().toString().trim();
                }

                if (query.isEmpty() && country.isEmpty()) {
                    ((TextInputEditText) editor.binding.searchName).setError(editor.getString(R.string.radio_search_empty_query));
                } else {
                    // Hides the country list, then passes the trimmed query and country to
                    // searchStations. Action 4 from case 2 lands here, as does any other value not
                    // listed in the switch.
                    if (editor.binding != null) {
                        ((ListView) editor.binding.countryList).setVisibility(View.GONE);
                    }

                    editor.searchStations(query, country);
                }
                break;
            }
        }
    }
}
