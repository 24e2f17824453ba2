/*
 * Extends ControllerImpl for a media browser session that may also talk to a legacy compat
 * browser. When compatBrowser is set, availableCommands widens the command set, and sendCommand
 * turns commands outside the session's own set into a custom action sent over the compat browser's
 * messenger. ActionCallback then completes the returned result. Without a compat browser, such
 * commands complete at once with code -4.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public final class BrowserConnection extends ControllerImpl {
    /**
     * Values are CompatBrowser objects; release releases each one and then clears the map.
     */
    public final HashMap subscriptions = new HashMap<>();
    /**
     * Same object as the browser given to the constructor, and the one controllerHandle returns.
     */
    public final BrowserHandle callback;

    public BrowserConnection(Context context, BrowserHandle browser, SessionRef token, Bundle bundle, Looper looper, ImageLoader imageLoader) {
        super(context, browser, token, bundle, looper, imageLoader);
        new HashMap<>();
        this.callback = browser;
    }

    @Override
    public final CommandSet availableCommands() {
        CompatBrowser compatBrowser = this.compatBrowser;
        ValueBox commandsBox = this.commandsState;
        if (compatBrowser != null) {
            // Adds every code listed in i94.e, each wrapped as an i94, to a copy of the current
            // commands, so the stored set is left unchanged. getClass throws if no command set is
            // stored yet.
            CommandSet current = (CommandSet) commandsBox.value;
            current.getClass();
            HashSet hashSet = new HashSet<>(current.commands);
            IntList codes = i94.e;
            for (int i = 0; i < codes.size; i++) {
                hashSet.add(new i94(((Integer) codes.get(i)).intValue()));
            }
            return new CommandSet(hashSet);
        }
        return (CommandSet) commandsBox.value;
    }

    @Override
    public final FutureResult sendCommand(i94 sessionCommand, Bundle bundle) {
        CompatBrowser compatBrowser = this.compatBrowser;
        // Commands already in the available set take the parent's normal path, whether or not a
        // compat browser exists.
        if (availableCommands().commands.contains(sessionCommand)) {
            return super.sendCommand(sessionCommand, bundle);
        }
        if (compatBrowser != null) {
            SettableResult result = new SettableResult();
            String str = sessionCommand.b;
            ActionCallback actionCallback = new ActionCallback(this, sessionCommand, bundle, result);
            // An empty action name is rejected before the connection state is checked.
            if (TextUtils.isEmpty(str)) {
                FragmentLog.fail("action cannot be empty");
                return null;
            }
            CompatBrowserState state = compatBrowser.state;
            if (state.browser.isConnected()) {
                BinderWrapper binder = state.binder;
                // With no binder the action fails through ActionErrorTask with code 0, posted on
                // the state's handler rather than run inline.
                if (binder == null) {
                    Logs.warn("MediaBrowserCompat", "The connected service doesn't support sendCustomAction.");
                    state.handler.post(new ActionErrorTask(actionCallback, str, bundle, 0));
                } else {
                    // Wraps actionCallback and the state's handler into the receiver that is sent
                    // to the service with the request.
                    ActionResultForwarder forwarder = new ActionResultForwarder(str, bundle, actionCallback, state.handler);
                    try {
                        Messenger messenger = state.messenger;
                        messenger.getClass();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("data_custom_action", str);
                        bundle2.putBundle("data_custom_action_extras", bundle);
                        bundle2.putParcelable("data_result_receiver", b15.j(forwarder, ParcelReceiver.CREATOR));
                        // The messenger goes along as the reply target; a RemoteException instead
                        // logs the action and extras and posts ActionErrorTask with code 1.
                        binder.send(9, bundle2, messenger);
                    } catch (RemoteException e) {
                        String message = "Remote error sending a custom action: action=" + str + ", extras=" + bundle;
                        synchronized (Logs.lock) {
                            Log.i("MediaBrowserCompat", Logs.withThrowable(message, e));
                        }
                        state.handler.post(new ActionErrorTask(actionCallback, str, bundle, 1));
                    }
                }
                // Returned before any reply arrives; ActionCallback was given this result to
                // complete.
                return result;
            }
            throw new IllegalStateException("Cannot send a custom action (" + str + ") with extras " + bundle + " because the browser is not connected to the service.");
        }
        CommandResult commandResult = new CommandResult(-4);
        return new CompletedResult(commandResult);
    }

    @Override
    public final void release() {
        HashMap hashMap = this.subscriptions;
        for (CompatBrowser browser : (Collection<CompatBrowser>) hashMap.values()) {
            browser.release();
        }
        // Clearing after releasing means a later call finds no browsers left to release again.
        hashMap.clear();
        super.release();
    }

    @Override
    public final ControllerHandle controllerHandle() {
        return this.callback;
    }
}
