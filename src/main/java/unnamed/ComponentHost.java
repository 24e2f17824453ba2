/*
 * Adapts a WindowHost to the component-host interfaces by forwarding view lookup, the view model
 * store, saved state and lifecycle to it. The activity, lifecycleOwner and savedStateOwner fields
 * all hold the same WindowHost that was passed to the constructor.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ComponentHost
extends ComponentBase
implements ViewModelStoreOwner,
LifecycleOwner,
SavedStateRegistryOwner,
ResultListener {
    public final WindowHost activity;
    public final Handler handler;
    public final ViewModelStoreImpl viewModelStore;
    public final WindowHost lifecycleOwner;
    public final WindowHost savedStateOwner;

    @Override
    public final View findViewById(int n) {
        return this.activity.findViewById(n);
    }

    public ComponentHost(WindowHost windowHost) {
        this.activity = windowHost;
        // new Handler() with no Looper argument binds to the constructing thread's Looper, so this
        // object must be built on a thread that has one.
        Handler handler = new Handler();
        this.handler = handler;
        this.viewModelStore = new ViewModelStoreImpl();
        this.lifecycleOwner = windowHost;
        this.savedStateOwner = windowHost;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        // Returns the activity's store, not the viewModelStore field built in the constructor.
        return this.activity.getViewModelStore();
    }

    @Override
    public final SubsonicClient getSavedStateRegistry() {
        // Throws ClassCastException when the screen state is not a SubsonicClient.
        return (SubsonicClient)this.activity.screen.state;
    }

    @Override
    public final boolean hasWindow() {
        Window window = this.activity.getWindow();
        // peekDecorView does not create the decor view, so this is true only when the window
        // exists and its decor view has already been made.
        boolean bl = (window == null ? null : (Object)window.peekDecorView()) != null;
        return bl;
    }

    @Override
    public final void onStateChanged(LifecycleEvent lifecycleEvent, LifecycleSource lifecycleSource) {
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.activity.lifecycle;
    }
}
