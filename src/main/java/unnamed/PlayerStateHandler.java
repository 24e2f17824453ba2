/*
 * Applies a requested set of track parameters to a connected controller and forwards them to
 * remote listeners. When the request differs from the current one, the controller recomputes its
 * effective parameters and, only if those change, rebuilds its two layouts and reports which
 * changed to the host on the host's looper thread.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import java.util.Objects;

public final class PlayerStateHandler
    implements ControllerUpdate, RemoteNotifier
{

    public final TrackParameters parameters;

    @Override
    public void applyTo(ControllerImpl controller)
    {
        // A disconnected controller is left untouched, so the request is dropped rather than
        // stored.
        if (controller.isConnected())
        {
            TrackParameters current = controller.requestedParameters;
            TrackParameters requested = parameters;
            if (!Objects.equals(current, requested))
            {
                controller.requestedParameters = requested;
                TrackParameters previous = controller.effectiveParameters;
                // The effective value merges the session's parameters with the request, so a new
                // request can still leave it unchanged.
                controller.effectiveParameters = ControllerImpl.resolveParameters(controller.sessionParameters, requested);
                boolean primaryChanged;
                boolean secondaryChanged;
                if (!controller.effectiveParameters.equals(previous))
                {
                    RegularSeq previousPrimary = controller.primaryLayout;
                    RegularSeq previousSecondary = controller.secondaryLayout;
                    controller.primaryLayout = ControllerImpl.buildPrimaryLayout(controller.customLayout, controller.sessionCommands, controller.playerCommands, controller.effectiveParameters, controller.extras);
                    // Must follow the primary rebuild, since the secondary layout is derived from
                    // the new primary layout.
                    controller.secondaryLayout = ControllerImpl.buildSecondaryLayout(controller.primaryLayout, controller.sessionCommands, controller.extras, controller.playerCommands, controller.effectiveParameters);
                    primaryChanged = !controller.primaryLayout.equals(previousPrimary);
                    secondaryChanged = !controller.secondaryLayout.equals(previousSecondary);
                    controller.listeners.queueEvent(13, new ControllerEvent(controller, 2));
                } else
                {
                    primaryChanged = false;
                    secondaryChanged = false;
                }
                // A secondary-only change just asserts the calling thread; no callback method is
                // invoked for it.
                if (secondaryChanged)
                {
                    ControllerHost host = controller.getHost();
                    host.getClass();
                    IoUtils.checkState(Looper.myLooper() == host.handler.getLooper());
                    host.callback.getClass();
                }
                // For example, if only the primary layout differs, this block alone runs and
                // onLayoutChanged fires once.
                if (primaryChanged)
                {
                    ControllerHost host = controller.getHost();
                    host.getClass();
                    IoUtils.checkState(Looper.myLooper() == host.handler.getLooper());
                    host.callback.onLayoutChanged();
                }
            }
        }
    }

    @Override
    public void notifyParameters(ParameterListener listener, int i) throws RemoteException
    {
        listener.onParametersChanged(i, parameters);
    }

    public PlayerStateHandler(TrackParameters trackParameters)
    {
        parameters = trackParameters;
    }
}
