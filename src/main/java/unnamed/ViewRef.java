/*
 * An immutable holder for a single View reference, set once at construction.
 */
package unnamed;

import android.view.View;

public final class ViewRef {

  public ViewRef(View view) {

    this.view = view;
  }
  public final View view;

}
