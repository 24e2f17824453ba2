/*
 * Container that overrides dispatchDraw and dispatchGetDisplayList with empty bodies, so neither
 * does any work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpViewGroup extends LayoutContainer {
   @Override
   public final void dispatchDraw(Canvas canvas) {
   }

   @Override
   public final void dispatchGetDisplayList() {
   }

   public NoOpViewGroup(Context context) {
      super(context);
   }
}
