/*
 * A one-method hook that takes the view whose bottom sheet is to be expanded.
 */
package unnamed;

import android.view.View;

/**
 * The accessibility action that expands a bottom sheet.
 */
public interface MediaButtonHandler {
    boolean expandSheet(View view);
}
