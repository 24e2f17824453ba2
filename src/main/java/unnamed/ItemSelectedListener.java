package unnamed;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Told when a navigation item is selected; false rejects the selection.
 */
public interface ItemSelectedListener extends NavigationBarView.OnItemSelectedListener {
}
