/*
 * Value key that pairs a Resources object with an optional Theme, with equals and hashCode defined
 * over both.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Requires exactly this class. resources is compared by calling equals on it directly, while
      // theme goes through Objects.equals, so two null themes match.
      if (other != null) {
         Class otherClass = other.getClass();
         if (ResourcesThemeKey.class == otherClass) {
            ResourcesThemeKey key = (ResourcesThemeKey)other;
            if (this.resources.equals(key.resources) && Objects.equals(this.theme, key.theme)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields that equals compares, so equal keys get equal hashes.
      return Objects.hash(new Object[]{this.resources, this.theme});
   }
}
