/*
 * Handles one asynchronous result and chooses its behaviour by type. Types 0 and 1 walk a folder
 * tree for a DirectoryFragment or an IndexFragment. They collect every non-video, non-folder child
 * into a shared list. For each subfolder they start a new observation that carries the same list,
 * counter and callback, and the callback runs once the counter falls to zero. Any other type
 * removes entries from a playlist's song list, saves it and closes the dialog.
 */
package unnamed;

import android.app.Dialog;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Directory;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;
import com.melrobex.tempus.ui.fragment.IndexFragment;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DirectoryCollector implements ListConsumer {
    public final int type;
    public final Object callback;
    public final Serializable state;
    public final AbstractList result;
    public final Object target;

    public DirectoryCollector(Object obj, AbstractList abstractList, Serializable serializable, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.result = abstractList;
        this.state = serializable;
        this.callback = obj2;
    }

    @Override // unnamed.ListConsumer
    public final void onResult(Object obj) {
        // Types 0 and 1 differ only in the fragment and callback classes; in both, result is the
        // shared song list, state is the pending counter and callback runs at the end.
        switch (this.type) {
            case 0:
                DirectoryFragment directoryFragment = (DirectoryFragment) this.target;
                ArrayList arrayList = (ArrayList) this.result;
                AtomicInteger atomicInteger = (AtomicInteger) this.state;
                FolderPlayTask folderPlayTask = (FolderPlayTask) this.callback;
                Directory directory = (Directory) obj;
                // A null directory or a null child list adds nothing but still counts as one
                // finished observation below.
                if (directory != null && directory.getChildren() != null) {
                    for (Child child : directory.getChildren()) {
                        if (child.isDir()) {
                            String id = child.getId();
                            // The counter is raised before the subfolder observation starts, so it
                            // cannot reach zero while that folder is still pending.
                            atomicInteger.incrementAndGet();
                            directoryFragment.viewModel.getClass();
                            DateConverter.getDirectory(id).observe(directoryFragment.getViewOwner(), new DirectoryCollector(directoryFragment, arrayList, atomicInteger, folderPlayTask, 0));
                        } else if (!child.isVideo()) {
                            // Observations can add to the same list from different callbacks, so
                            // each add is made under the list's lock.
                            synchronized (arrayList) {
                                arrayList.add(child);
                            }
                        }
                    }
                }
                // Each result lowers the counter once. Example: if the counter is 1 when the root
                // arrives and the root has two subfolders, it rises to 3 and falls to 2. The two
                // subfolder results, with no deeper folders, bring it to 1 and then 0, and only
                // that last result runs the callback.
                if (atomicInteger.decrementAndGet() == 0) {
                    folderPlayTask.run();
                    return;
                }
                return;
            case 1:
                IndexFragment indexFragment = (IndexFragment) this.target;
                ArrayList arrayList2 = (ArrayList) this.result;
                AtomicInteger atomicInteger2 = (AtomicInteger) this.state;
                IndexCallback indexCallback = (IndexCallback) this.callback;
                Directory directory2 = (Directory) obj;
                if (directory2 != null && directory2.getChildren() != null) {
                    for (Child child2 : directory2.getChildren()) {
                        if (child2.isDir()) {
                            String id2 = child2.getId();
                            atomicInteger2.incrementAndGet();
                            indexFragment.viewModel.getClass();
                            DateConverter.getDirectory(id2).observe(indexFragment.getViewOwner(), new DirectoryCollector(indexFragment, arrayList2, atomicInteger2, indexCallback, 1));
                        } else if (!child2.isVideo()) {
                            synchronized (arrayList2) {
                                arrayList2.add(child2);
                            }
                        }
                    }
                }
                if (atomicInteger2.decrementAndGet() == 0) {
                    indexCallback.run();
                    return;
                }
                return;
            default:
                // Here result is the playlist's song list, state is the playlist id passed to save
                // and callback is the dialog to close.
                PlaylistPicker playlistPicker = (PlaylistPicker) this.target;
                List list = (List) this.result;
                String str = (String) this.state;
                Dialog dialog = (Dialog) this.callback;
                List list2 = (List) obj;
                if (list2 != null) {
                    playlistPicker.getClass();
                    // Items mapped from the returned list are removed from the song list before
                    // saving; a null list skips removal, and the save still happens.
                    list.removeAll(CoroutineSupport.transform(new IndexedAccessor(15), list2));
                }
                // Saves a copy of the list, so later edits to list do not reach the saved value.
                playlistPicker.repository.save(str, new ArrayList(list), (Boolean) playlistPicker.settings.getValue());
                dialog.dismiss();
                return;
        }
    }
}
