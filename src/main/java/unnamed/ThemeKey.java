/*
 * Bundles a ColorStateList, a Configuration and the theme's hashCode into final fields. A null
 * theme records 0, and the Theme object itself is not kept.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeKey {

   public final ColorStateList colors;

   public final Configuration configuration;

   public final int themeHash;

   public ThemeKey(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
      this.colors = colors;
      this.configuration = configuration;
      int hash;
      if (theme == null) {
         hash = 0;
      } else {
         hash = theme.hashCode();
      }

      this.themeHash = hash;
   }
}
