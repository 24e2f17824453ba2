/*
 * Handles a settings button click. Mode 0 launches an export with a file name made from a fixed
 * prefix, today's date as yyyyMMdd and a .json suffix. Any other mode launches an import that
 * accepts JSON, plain text or any type.
 */
package unnamed;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment2 fragment;

   public SettingsClickListener (SettingsFragment2 fragment, int mode ) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick (View view ) {
      SettingsFragment2 fragment = this.fragment;
      switch (this.mode) {
         case 0:
            // Locale.US keeps the date digits in ASCII whatever the device locale is.
            String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            String fileName = PreferenceReader.buildFileName("tempus_settings_", date, ".json");
            fragment.exportLauncher.launch(fileName);
            break;
         default:
            String[] mimeTypes = new String[]{"application/json", "text/plain", "*/*"};
            fragment.importLauncher.launch(mimeTypes);
      }
   }
}
