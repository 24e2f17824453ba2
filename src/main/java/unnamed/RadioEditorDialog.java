/*
 * onCreateDialog inflates the form, checks every required view, gets the fragment-scoped view
 * model, loads any station from the arguments, wires listeners and builds the dialog; a missing
 * view or view model key yields null instead. onStart runs once the dialog is shown, fills the
 * form for an existing station and takes over the positive button. The search popup shares
 * binding, suggestions and suggestionAdapter: a country response refills suggestions,
 * filterSuggestions narrows them into the adapter and places the list, and searchStations enqueues
 * a request whose results arrive through the view model's live data.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrobex.tempus.interfaces.RadioCallback;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Dialog for creating and editing internet radio stations, with a RadioBrowser search.
 */
public class RadioEditorDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateDialog; onStart reads station and localStation from it, so
     * onCreateDialog must have run first.
     */
    public RadioViewModel viewModel;
    /**
     * Views of the editor form; assigned only when every lookup succeeds and cleared again in
     * onDestroyView.
     */
    public RadioEditorLayout editorBinding;
    /**
     * Views of the directory search popup; filterSuggestions and updateEndIcon return early while
     * it is null.
     */
    public RadioEditorBinding binding;
    public final RadioCallback callback;
    /**
     * searchStations reads items.size() to decide whether to show the spinner, so items must be a
     * non-null list before any search.
     */
    public ItemAdapter resultsHolder;
    public String stationName;
    public String streamUrl;
    public String homePageUrl;
    public String coverArtUrl;
    /**
     * Reassigned at the start of every onCreateDialog; onStart uses it to avoid overwriting
     * restored field text.
     */
    public boolean editing = false;
    public boolean searchPending;
    
    // Autocomplete
    public ArrayAdapter suggestionAdapter;
    /**
     * Full suggestion list; filterSuggestions only reads it, so every query filters the complete
     * set.
     */
    public final ArrayList<String> suggestions = new ArrayList<>();
    public PopupWindow suggestionPopup;

    /**
     * Used when the framework recreates the fragment from saved state; callback is then null.
     */
    public RadioEditorDialog() {
        this.callback = null;
    }

    /**
     * The only constructor that supplies a callback.
     */
    public RadioEditorDialog(RadioCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismissed with the view so the popup window does not outlive the dialog's views.
        if (suggestionPopup != null) {
            suggestionPopup.dismiss();
        }
        // Drops the editor's view references once the view is destroyed.
        editorBinding = null;
    }

    @Override
    public final void onStart() {
        // super.onStart() shows the dialog, which is why the dialog's buttons can be looked up
        // below and not earlier.
        super.onStart();
        
        // Pre-populate fields after viewModel is initialized in onCreateDialog
        InternetRadioStation station = viewModel.station;
        // viewModel and editorBinding come from onCreateDialog, which runs before onStart. A
        // station here means an existing one is being edited.
        if (station != null) {
            // After recreation the text fields restore their own contents, so refilling them here
            // would overwrite what the user typed before the recreation.
            if (!editing) {
                // Only fill the fields when not restored from saved state
                ((TextInputEditText) editorBinding.nameText).setText(station.getName());
                ((TextInputEditText) editorBinding.streamUrlText).setText(station.getStreamUrl());
                ((TextInputEditText) editorBinding.homePageUrlText).setText(station.getHomePageUrl());

                // Cover art is only kept for local stations
                if (viewModel.localStation) {
                    ((TextInputEditText) editorBinding.coverArtUrlText).setText(station.getCoverArt());
                }
            }

            // Hidden here as well as in onCreateDialog, so an existing station's source cannot be
            // switched.
            editorBinding.sourceToggleLayout.setVisibility(View.GONE);
            ((ImageButton) editorBinding.searchDirectoryButton).setVisibility(View.GONE);

            // Show cover art URL field for local stations
            if (viewModel.localStation) {
                ((TextInputLayout) editorBinding.coverArtUrlLayout).setVisibility(View.VISIBLE);
            }

            // Show the neutral button
            Dialog dialog = this.dialog;
            // Only the edit branch makes the neutral button visible.
            if (dialog != null) {
                View neutralButton = ((ScreenHost) dialog).getButton(DialogInterface.BUTTON_NEUTRAL);
                if (neutralButton != null) {
                    neutralButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // Handle clicks on the positive button
        Dialog dialog = this.dialog;
        // Looked up after super.onStart() has shown the dialog. The new listener replaces the
        // button's existing click listener, including what the builder attached.
        if (dialog instanceof ScreenHost) {
            View positive = ((ScreenHost) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            if (positive != null) {
                positive.setOnClickListener(new RadioStationClickListener(this, 1));
            }
            View neutral = ((ScreenHost) dialog).getButton(DialogInterface.BUTTON_NEUTRAL);
            // With no station the neutral button is hidden on every start, so it is never visible
            // when creating a new station.
            if (station == null && neutral != null) {
                neutral.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // True whenever saved state exists, i.e. the dialog was recreated, not that an existing
        // station is being edited.
        editing = savedInstanceState != null;
        // Inflated with a null parent and attachToRoot false, because the dialog builder adopts
        // the view as its content.
        View viewDialog = getLayoutInflater().inflate(com.melrobex.degoogled.tempus.R.layout.dialog_radio_editor, null, false);

        // rootId always holds the id of the latest lookup, so when one fails the log below names
        // exactly that view.
        int rootId = com.melrobex.degoogled.tempus.R.id.internet_radio_station_cover_art_url_layout;
        // Any missing view breaks out of the nesting to the missing-view log, and the method then
        // returns null.
        label86: {
            // Lookups run in a fixed order and the first missing view ends the chain, so only one
            // missing id is reported even when several views are absent.
            TextInputLayout layout1 = (TextInputLayout) ViewFinder.findView(viewDialog, rootId);
            if (layout1 != null) {
                rootId = com.melrobex.degoogled.tempus.R.id.internet_radio_station_cover_art_url_text_view;
                TextInputEditText field1 = (TextInputEditText) ViewFinder.findView(viewDialog, rootId);
                if (field1 != null) {
                    rootId = com.melrobex.degoogled.tempus.R.id.internet_radio_station_homepage_url_layout;
                    TextInputLayout layout2 = (TextInputLayout) ViewFinder.findView(viewDialog, rootId);
                    if (layout2 != null) {
                        rootId = com.melrobex.degoogled.tempus.R.id.internet_radio_station_homepage_url_text_view;
                        TextInputEditText field2 = (TextInputEditText) ViewFinder.findView(viewDialog, rootId);
                        if (field2 != null) {
                            rootId = com.melrobex.degoogled.tempus.R.id.internet_radio_station_name_layout;
                            TextInputLayout layout3 = (TextInputLayout) ViewFinder.findView(viewDialog, rootId);
                            if (layout3 != null) {
                                rootId = com.melrobex.degoogled.tempus.R.id.internet_radio_station_name_text_view;
                                TextInputEditText field3 = (TextInputEditText) ViewFinder.findView(viewDialog, rootId);
                                if (field3 != null) {
                                    rootId = com.melrobex.degoogled.tempus.R.id.internet_radio_station_stream_url_layout;
                                    TextInputLayout layout4 = (TextInputLayout) ViewFinder.findView(viewDialog, rootId);
                                    if (layout4 != null) {
                                        rootId = com.melrobex.degoogled.tempus.R.id.internet_radio_station_stream_url_text_view;
                                        TextInputEditText field4 = (TextInputEditText) ViewFinder.findView(viewDialog, rootId);
                                        if (field4 != null) {
                                            rootId = com.melrobex.degoogled.tempus.R.id.radio_source_local;
                                            MaterialButton btn1 = (MaterialButton) ViewFinder.findView(viewDialog, rootId);
                                            if (btn1 != null) {
                                                rootId = com.melrobex.degoogled.tempus.R.id.radio_source_server;
                                                MaterialButton btn2 = (MaterialButton) ViewFinder.findView(viewDialog, rootId);
                                                if (btn2 != null) {
                                                    rootId = com.melrobex.degoogled.tempus.R.id.radio_source_toggle;
                                                    MaterialButtonToggleGroup toggle = (MaterialButtonToggleGroup) ViewFinder.findView(viewDialog, rootId);
                                                    if (toggle != null) {
                                                        rootId = com.melrobex.degoogled.tempus.R.id.search_directory_button;
                                                        ImageButton imgBtn = (ImageButton) ViewFinder.findView(viewDialog, rootId);
                                                        if (imgBtn != null) {
                                                            rootId = com.melrobex.degoogled.tempus.R.id.source_toggle_layout;
                                                            LinearLayout sourceLayout = (LinearLayout) ViewFinder.findView(viewDialog, rootId);
                                                            if (sourceLayout != null) {
                                                                // Reached only when every view was found. The
                                                                // homepage, name and stream layouts and both source
                                                                // buttons are only checked for presence; they are
                                                                // not kept.
                                                                this.editorBinding = new RadioEditorLayout(
                                                                        (LinearLayout) viewDialog,
                                                                        layout1, field1, field2, field3, field4,
                                                                        toggle, imgBtn, sourceLayout
                                                                );

                                                                // Same steps as
                                                                // ViewModelProvider(this).get(RadioViewModel.class):
                                                                // the fragment's store scopes the ViewModel, so it
                                                                // survives configuration changes.
                                                                ViewStore store = ViewStore.of(getViewModelStore());
                                                                ViewModelFactory factory = ViewModelSupport.factory(this);
                                                                ViewModelExtras extras = ViewModelSupport.extras(this);
                                                                SubscriptionHandle provider = new SubscriptionHandle(store, factory, extras);
                                                                ClassRef ref = ClassRefs.of(RadioViewModel.class);
                                                                String key = ref.canonicalName();
                                                                // Local and anonymous classes have no canonical
                                                                // name, so no key can be built; that case logs an
                                                                // error and falls through.
                                                                if (key != null) {
                                                                    // Uses the same default key as
                                                                    // ViewModelProvider.get, so any other default lookup
                                                                    // of RadioViewModel in this store returns this
                                                                    // instance.
                                                                    viewModel = (RadioViewModel) provider.get(ref, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key);

                                                                    // requireArguments below returns this same bundle;
                                                                    // the null test here means it cannot throw.
                                                                    Bundle arg = this.arguments;
                                                                    // A parcelled station in the arguments means an
                                                                    // existing station is edited; without it the dialog
                                                                    // creates a new one.
                                                                    if (arg != null && arg.getParcelable("INTERNET_RADIO_STATION_OBJECT") != null) {
                                                                        InternetRadioStation station = (InternetRadioStation) this.requireArguments().getParcelable("INTERNET_RADIO_STATION_OBJECT");
                                                                        // Fragment arguments survive recreation, so the
                                                                        // edited station is set again on every creation,
                                                                        // including after a configuration change.
                                                                        viewModel.station = station;
                                                                        // Stations created on the device carry a "local_" id prefix
                                                                        String stationId = station != null ? station.getId() : null;
                                                                        // A null station or null id counts as not local.
                                                                        viewModel.localStation = stationId != null && stationId.startsWith("local_");
                                                                    }

                                                                    // Both observers use the fragment as lifecycle
                                                                    // owner.
                                                                    viewModel.stationsLiveData.observe(this, new RadioObserver(this, 0));
                                                                    // LiveData delivers only while the fragment is at
                                                                    // least started, and it hands a new observer the
                                                                    // latest value, so a status posted before a
                                                                    // recreation is shown again.
                                                                    viewModel.statusLiveData.observe(this, new RadioObserver(this, 1));

                                                                    // Setup views based on mode
                                                                    if (viewModel.station != null) {
                                                                        editorBinding.sourceToggleLayout.setVisibility(View.GONE);
                                                                        ((ImageButton) editorBinding.searchDirectoryButton).setVisibility(View.GONE);
                                                                    } else {
                                                                        // Visibility is set explicitly in both branches, so
                                                                        // the layout file's defaults do not decide what is
                                                                        // shown.
                                                                        editorBinding.sourceToggleLayout.setVisibility(View.VISIBLE);
                                                                        ((ImageButton) editorBinding.searchDirectoryButton).setVisibility(View.VISIBLE);
                                                                        MaterialButtonToggleGroup searchToggleGroup = (MaterialButtonToggleGroup) editorBinding.sourceToggle;
                                                                        // Only added for a new station, the only case where
                                                                        // the toggle is visible.
                                                                        searchToggleGroup.addOnButtonCheckedListener(new RadioSourceListener(this));
                                                                        // First creation passes the server source button to
                                                                        // the toggle group; after recreation the restored
                                                                        // checked button is read instead.
                                                                        if (!editing) {
                                                                            ((MaterialButtonToggleGroup) editorBinding.sourceToggle)
                                                                                    .check(com.melrobex.degoogled.tempus.R.id.radio_source_server);
                                                                        } else {
                                                                            // Restore the chosen source after recreation
                                                                            boolean local = ((MaterialButtonToggleGroup) editorBinding.sourceToggle).getCheckedButtonId()
                                                                                    == com.melrobex.degoogled.tempus.R.id.radio_source_local;
                                                                            // Re-synced from the restored toggle so the
                                                                            // ViewModel and the cover-art field match what is
                                                                            // checked.
                                                                            viewModel.localStation = local;
                                                                            ((TextInputLayout) editorBinding.coverArtUrlLayout)
                                                                                    .setVisibility(local ? View.VISIBLE : View.GONE);
                                                                        }
                                                                    }

                                                                    ((ImageButton) editorBinding.searchDirectoryButton).setOnClickListener(new RadioStationClickListener(this, 2));

                                                                    // The editor root becomes the dialog's content; it
                                                                    // has no parent yet because it was inflated without
                                                                    // attaching.
                                                                    DialogBuilder builder = new DialogBuilder(requireContext(), 0).setView((LinearLayout) editorBinding.root);
                                                                    builder.setTitle(com.melrobex.degoogled.tempus.R.string.radio_editor_dialog_title);
                                                                    // This positive handler is overridden in onStart,
                                                                    // where a view click listener is put on the shown
                                                                    // button.
                                                                    DialogBuilder withPositive = builder.setPositiveButton(com.melrobex.degoogled.tempus.R.string.radio_editor_dialog_positive_button,
                                                                            new SimpleClickListener(3));
                                                                    // Its visibility is not decided here; onStart shows
                                                                    // it for an existing station and hides it otherwise.
                                                                    withPositive.setNeutralButton(com.melrobex.degoogled.tempus.R.string.radio_editor_dialog_neutral_button,
                                                                            new TargetClickListener(5, this));
                                                                    // create() builds the dialog without showing it; the
                                                                    // fragment shows it during onStart, and only then do
                                                                    // the buttons exist.
                                                                    return withPositive.setNegativeButton(com.melrobex.degoogled.tempus.R.string.radio_editor_dialog_negative_button,
                                                                            new SimpleClickListener(9)).create();
                                                                }

                                                                FragmentLog.failRequirement("Local and anonymous classes can not be ViewModels");
                                                                // Skips the missing-view log, because every view was
                                                                // found and only the view model key failed.
                                                                break label86;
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
                    }
                }
            }

            // Turns the id of the failed lookup into its resource name for the failure's message.
            String missingId = viewDialog.getResources().getResourceName(rootId);
            FragmentLog.failNull("Missing required view with ID: " + missingId);
        }

        // Reached when a view is missing or the ViewModel key could not be built.
        return null;
    }

    /**
     * Searches stations using the RadioBrowserClient.
     *
     * @param query      search query string
     * @param countrycode country to filter by (may be empty)
     */
    public final void searchStations(String query, String countrycode) {
        // The spinner appears only while no results are shown; a repeat search keeps the current
        // list on screen.
        if (((List) resultsHolder.items).size() == 0) {
            ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
            ((TextView) binding.emptyText).setVisibility(View.GONE);
        }

        // Worked cases: "jazz" with "Germany" uses advanced search, "" with "Germany" uses exact
        // country search, and "jazz" with "" or both blank use search by name. Both arguments must
        // be non-null because isEmpty is called on them.
        Call call;
        // Name and country: advanced search; country only: exact country search; otherwise search by name
        if (!query.isEmpty() && !countrycode.isEmpty()){
            RadioBrowserClient client = RadioBrowserClient.getInstance();
            Log.d("RadioBrowserClient", "searchAdvanced: name=" + query + " country=" + countrycode);
            // The advanced endpoint takes arbitrary query pairs as a string map, so the limit 30
            // and the flag true are sent as text.
            HashMap<String, String> params = new HashMap<>();
            if (!query.isEmpty()) {
                params.put("name", query);
            }
            if (!countrycode.isEmpty()) {
                params.put("country", countrycode);
            }
            // Every branch asks for at most 30 stations ordered by votes, reversed so the
            // most-voted come first.
            params.put("limit", String.valueOf(30));
            params.put("order", "votes");
            params.put("reverse", "true");
            call = client.service.searchAdvanced(params);
        } else if (!countrycode.isEmpty()) {
            RadioBrowserClient client = RadioBrowserClient.getInstance();
            Log.d("RadioBrowserClient", "searchByCountryExact: " + countrycode);
            // Sends the same limit, order and reverse as the advanced branch, but as typed
            // parameters instead of a map.
            call = client.service.searchByCountryExact(countrycode, 30, "votes", true);
        } else {
            RadioBrowserClient client = RadioBrowserClient.getInstance();
            Log.d("RadioBrowserClient", "searchByName: " + query);
            // Both blank also ends here, and it sends an empty name segment.
            call = client.service.searchByName(query, 30, "votes", true);
        }

        // Asynchronous: this method returns before any result, and ResultCallback receives the
        // response.
        call.enqueue(new RadioBrowserCallback(this, 1));
    }

    /**
     * Filters the autocomplete suggestions based on the query.
     *
     * @param query The search string to filter by.
     */
    public final void filterSuggestions(String query) {
        // Nothing to update once the search view is gone.
        if(binding == null) {return;}
        // Null counts as empty, and an empty query matches every suggestion. Matching is a
        // case-insensitive substring test: " Ro " becomes "ro" and matches "Rock" and "Euro".
        final String finalQuery = (query != null) ? query.trim().toLowerCase() : "";

        // Source list
        final ArrayList<String> filteredList = new ArrayList<>();
        // The loop keeps the order of suggestions, so matches appear in the same order as the
        // loaded list.
        for (String suggestion : suggestions) {
            if (finalQuery.isEmpty() ||
                    suggestion.toLowerCase().contains(finalQuery)) {
                filteredList.add(suggestion);
            }
        }

        // update ArrayAdapter and attach adapter to ListView
        suggestionAdapter.clear();
        suggestionAdapter.addAll(filteredList);
        suggestionAdapter.notifyDataSetChanged();

        // Find root view for coordinates
        if (this.binding != null) {
            // Parent of the suggestion list, used as the coordinate origin
            View rootView = (View) ((ListView) binding.suggestionList).getParent();

            // Get the screen coordinates of BOTH the root anchor AND the search box
            int[] rootViewLocation = new int[2];
            // Both positions are on-screen coordinates, so their difference is the search box's
            // offset inside the list's parent.
            rootView.getLocationOnScreen(rootViewLocation);

            int[] searchLayoutLocation = new int[2];
            ((TextInputLayout) binding.searchLayout).getLocationOnScreen(searchLayoutLocation);

            // 16dp right margin
            final int horizontalPaddingPx = (int) (16 * getResources().getDisplayMetrics().density);

            // The cast requires the list's direct parent to be a FrameLayout; any other parent
            // supplies a different params type.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((ListView) binding.suggestionList).getLayoutParams();

            // Set the explicit width and alignment
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Example: search box at x=120 and parent at x=40 on screen give leftMargin 80; a box
            // left of the parent gives 0.
            lp.gravity = Gravity.START | Gravity.TOP;
            // Align the list's left edge with the search box
            int paddingToAlignList = searchLayoutLocation[0] - rootViewLocation[0];
            // Ensure the margin is not negative
            lp.leftMargin = Math.max(0, paddingToAlignList);
            // 16dp converted to pixels and truncated: density 2.0 gives 32px, density 2.625 gives
            // 42px.
            lp.rightMargin = horizontalPaddingPx;

            // APPLY LAYOUT PARAMS AFTER MARGINS ARE SET
            ((ListView) binding.suggestionList).setLayoutParams(lp);
        }

        ((ListView) binding.suggestionList).setVisibility(filteredList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Swaps only the end icon drawable; this method never changes what happens when the icon is
     * tapped.
     */
    public final void updateEndIcon(){
        if(binding == null) return;

        // Show a clear icon while the search field has text, otherwise the expand icon
        CharSequence text = ((TextInputEditText) binding.searchInput).getText();
        // A null text counts as empty and shows the expand icon.
        boolean hasText = text != null && text.length() > 0;
        if (hasText){
            ((TextInputLayout) binding.searchLayout).setEndIconDrawable(com.melrobex.degoogled.tempus.R.drawable.ic_close);
        } else {
            ((TextInputLayout) binding.searchLayout).setEndIconDrawable(com.melrobex.degoogled.tempus.R.drawable.ic_expand_more);
        }
    }
}
