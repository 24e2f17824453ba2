/*
 * Reacts to a list result for a ListOwner by showing or hiding containers in its binding and, in
 * some modes, passing the list to an adapter. The mode chosen at construction picks the behaviour.
 * Mode 0 toggles the list and empty containers, and mode 1 toggles the list container and
 * refreshes itemAdapter. Any other mode toggles filteredContainer and submits a filtered copy. A
 * null list hides the containers and leaves the adapters untouched, and a null binding skips only
 * the view work.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.stream.Collectors;

public final class ListVisibilityObserver
        implements ListConsumer {
    public final int mode;
    public final ListOwner owner;

    public ListVisibilityObserver(ListOwner playbackQueueActivity, int i) {
        this.mode = i;
        this.owner = playbackQueueActivity;
    }

    @Override
    public final void onResult(Object object) {
        RadioEditorLayout audioRadioEditorLayout;
        List filtered;
        int mode = this.mode;
        ListOwner listOwner = this.owner;
        List items = (List) object;
        switch (mode) {
            case 0: {
                audioRadioEditorLayout = listOwner.binding;
                // A null result hides both containers, so neither the list nor the empty view
                // shows.
                if (items == null) {
                    if (audioRadioEditorLayout != null) {
                        LinearLayout linearLayout = (LinearLayout) audioRadioEditorLayout.listContainer;
                        linearLayout.setVisibility(View.GONE);
                    }
                    // The binding is read again from the owner before this second use.
                    if ((audioRadioEditorLayout = listOwner.binding) != null) {
                        LinearLayout linearLayout = (LinearLayout) audioRadioEditorLayout.emptyContainer;
                        linearLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                if (audioRadioEditorLayout != null) {
                    LinearLayout linearLayout = (LinearLayout) audioRadioEditorLayout.listContainer;
                    // 0 is VISIBLE and 8 is GONE. The list shows only when it is non-empty, and
                    // the empty container below gets the opposite state, so only one of the two is
                    // visible.
                    linearLayout.setVisibility(items.isEmpty() ^ true ? 0 : 8);
                }
                if ((audioRadioEditorLayout = listOwner.binding) != null) {
                    LinearLayout linearLayout = (LinearLayout) audioRadioEditorLayout.emptyContainer;
                    linearLayout.setVisibility(!items.isEmpty() ? 8 : 0);
                    return;
                }
                return;
            }
            case 1: {
                ItemAdapter space;
                audioRadioEditorLayout = listOwner.binding;
                if (items == null) {
                    if (audioRadioEditorLayout != null) {
                        LinearLayout linearLayout = (LinearLayout) audioRadioEditorLayout.listContainer;
                        linearLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                if (audioRadioEditorLayout != null) {
                    LinearLayout linearLayout = (LinearLayout) audioRadioEditorLayout.listContainer;
                    linearLayout.setVisibility(items.isEmpty() ? 8 : 0);
                }
                // The adapter gets the new list even when binding is null, and refresh runs after
                // the assignment so it sees the new items.
                space = listOwner.itemAdapter;
                space.items = items;
                space.refresh();
                return;
            }
            default: {
                audioRadioEditorLayout = listOwner.binding;
                if (items == null) {
                    if (audioRadioEditorLayout != null) {
                        audioRadioEditorLayout.filteredContainer.setVisibility(View.GONE);
                    }
                    return;
                }
                if (audioRadioEditorLayout != null) {
                    // Visibility follows the unfiltered list, so the container can show even when
                    // filtering leaves nothing.
                    audioRadioEditorLayout.filteredContainer.setVisibility(items.isEmpty() ? 8 : 0);
                }
                // Only items passing ItemFilter(12) reach filteredAdapter, collected into a new
                // list.
                filtered = (List) items.stream().filter(new ItemFilter(12)).collect(Collectors.toList());
                listOwner.filteredAdapter.submitItems(filtered);
                return;
            }
        }
    }
}
