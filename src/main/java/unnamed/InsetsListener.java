/*
 * Converts each platform WindowInsets to WindowInsetsCompat, passes it to the callback and returns
 * the callback's result as platform insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback listener;

    public final View view;

    public WindowInsetsCompat lastInsets;

    public InsetsListener(View view, InsetsCallback listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }
	@Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        int apiLevel = Build.VERSION.SDK_INT;
        // Below API 30 the root insets are applied on every pass, and unchanged insets are
        // dispatched without being stored or causing another request.
        if (apiLevel < 30) {
        	InsetsHelper.applyRootInsets(windowInsets, this.view);
        	
        	if (insetsCompat.equals(this.lastInsets)) 
				return this.listener.dispatch(view, insetsCompat).toWindowInsets();
   
        }
        
        this.lastInsets = insetsCompat;
        WindowInsetsCompat result = this.listener.dispatch(view, insetsCompat);
        if (apiLevel >= 30) { return result.toWindowInsets(); }
        
        WeakHashMap tagMap = ViewTags.tagMap;
        // Reached only below API 30 for new insets, which are stored first so that the pass this
        // request starts compares as unchanged.
        view.requestApplyInsets();
        
        return result.toWindowInsets();
    }




}
