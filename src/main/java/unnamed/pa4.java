/*
 * Clears Glide's image cache from the settings screen and confirms with a toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melrobex.degoogled.tempus.R;

/**
 * Clears the image cache: memory now, disk on a background thread, as Glide requires.
 */
public final class pa4 implements Runnable {
    public final qa4 fragment;

    public pa4(qa4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The application context outlives the fragment, so the thread and toast hold no fragment
        // reference.
        Context context = fragment.V().getApplicationContext();
        Glide.get(context).clearMemory();
        // Glide forbids clearDiskCache on the main thread, so a new thread runs it; the toast can
        // show before it finishes.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
        Toast.makeText(context, R.string.settings_cache_cleared, Toast.LENGTH_SHORT).show();
    }
}
