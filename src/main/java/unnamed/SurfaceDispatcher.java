/*
 * Carries two untyped objects and two integers whose meaning depends on the use: as a consumer it
 * attaches a surface and its size to a track, and as a remote call it either replaces a range of
 * media items or sends a sized surface, chosen by kind.
 */
package unnamed;

import android.os.RemoteException;
import android.view.Surface;

import java.util.List;

public final class SurfaceDispatcher
    implements RemoteCall, ValueConsumer
{

    public final int height;
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int width;

    @Override
    public void accept(Object obj)
    {
        VideoOutputState state = (VideoOutputState)primary;
        Surface surface = (Surface)secondary;
        Track track = (Track)obj;
        ((VideoPlayer)state.playerRef.get()).getClass();
        // A null surface clears both the track's surface info and the cached copy in the state.
        if (surface == null)
        {
            track.setSurfaceInfo(null);
            state.surfaceInfo = null;
            return;
        }
        track.setSurfaceInfo(state.surfaceInfo = new SurfaceInfo(surface, width, height));
    }

    @Override
    public void invokeOnRenderer(SessionBinder binder, int sequence) throws RemoteException
    {
        switch (kind)
        {
        case 0:
        {
            ControllerImpl controller = (ControllerImpl)primary;
            List list = (List)secondary;
            SeqBuilder builder = ImmutableSeq.builder();
            for (int j = 0; j < list.size(); j++)
            {
                builder.add(((MediaItem)list.get(j)).toBundle(true));
            }
            RegularSeq bundles = builder.build();
            BundleListHolder holder = new BundleListHolder(bundles);
            ConnectionToken token = controller.connectionToken;
            token.getClass();
            int version = token.info.getInterfaceVersion();
            ControllerStub stub = controller.callerStub;
            // For kind 0 the width and height fields hold the start and end of the replaced range.
            int from = width;
            int to = height;
            if (version >= 2)
            {
                binder.replaceMediaItems(stub, sequence, from, to, holder);
            } else
            {
                // Older interfaces get an add then a remove; inserting at to first leaves indices
                // from through to-1 on the old items, so the removal still targets them, e.g.
                // inserting x at 4 into [a,b,c,d,e] keeps c and d at 2 and 3.
                binder.addMediaItemsAt(stub, sequence, to, holder);
                binder.removeMediaItems(controller.callerStub, sequence, from, to);
            }
            return;
        }

        default:
        {
            ControllerImpl controller = (ControllerImpl)primary;
            Surface surface = (Surface)secondary;
            binder.setSurfaceWithSize(controller.callerStub, sequence, surface, width, height);
            return;
        }
        }
    }

    public SurfaceDispatcher(Object obj, Object obj1, int i, int j, int k)
    {
        kind = k;
        primary = obj;
        secondary = obj1;
        width = i;
        height = j;
    }
}
