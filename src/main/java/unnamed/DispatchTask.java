/*
 * Runs one of many small actions chosen by an integer kind, using the two objects captured at
 * construction and the single argument passed to invoke. The constructors store kind, first and
 * second. invoke switches on kind and casts the captured objects and the input to the types that
 * branch expects. It returns null from the branches that write to a SupportDatabase, and Unit or a
 * built object from the rest. The actions range from row inserts and prepared SQL updates to
 * scrolling, drawing, semantics, image requests and paged loading of a LAN queue. Any throwable
 * raised inside a branch is rethrown unchanged, without a checked declaration.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.Chronology;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.model.LyricsCache;
import com.melrobex.tempus.model.Server;
import com.melrobex.tempus.subsonic.models.Child;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * Implements DatabaseTask. The branches that treat the input as a SupportDatabase return null,
 * while the others return Unit, a DisposeResult, a DisposeHandle, a StateRegistryEntry or an
 * ImageRequest.
 */
public final class DispatchTask implements DatabaseTask {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default song batch insert.
     */
    public final int kind;
    /**
     * First captured operand. Its required type depends on kind, and a mismatch fails with
     * ClassCastException only when invoke casts it.
     */
    public final Object first;
    /**
     * Second captured operand, cast per branch just like first.
     */
    public final Object second;

    /**
     * Fixes kind to 11, the branch that reads first as the ScrollAnimationHost and second as the
     * Orientation axis.
     */
    public DispatchTask(ScrollAnimationHost first, ScrollConfig extra, Orientation second) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch casts input itself, so the caller must pass the type the current kind expects;
     * a wrong type surfaces as ClassCastException through rethrow.
     */
    @Override
    public final Object invoke(Object input) {
        // Wraps the whole switch so that any throwable reaches rethrow, including the checked
        // JSONException that kind 15 can raise.
        try {
            int kind = this.kind;
            Orientation vertical = Orientation.Vertical;
            // SQL parameters are 1-based, so kind 9 starts binding at 1 while position walks the
            // list from 0.
            int bindIndex = 1;
            int position = 0;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Removes the pending item from the registry. The throwable input is cast but
                // never inspected, so removal happens for any input, null included.
                case 0: {
                    ListenerRegistry callback = (ListenerRegistry) first;
                    PendingListener item = (PendingListener) second;
                    Throwable error = (Throwable) input;
                    callback.remove(item);
                    return unit;
                }
                case 1: {
                    ScrollableNode owner = (ScrollableNode) first;
                    ScrollScope state = (ScrollScope) second;
                    long offset = ((Velocity) input).packed;
                    long packed;
                    // Inverts the velocity when the node is reversed, then picks one component as
                    // float bits.
                    if (owner.isReversed()) {
                        packed = OffsetMath.times(offset, -1.0F);
                    } else {
                        packed = OffsetMath.times(offset, 1.0F);
                    }
                    // Vertical reads the low 32 bits and any other orientation the high 32 bits.
                    // For a packed value whose high half holds the bits of 2.0f and whose low half
                    // holds those of 5.0f, a vertical node uses 5.0 and a horizontal one uses 2.0.
                    float value = Float.intBitsToFloat((int) (owner.orientation == vertical ? packed & 0xffffffffL : packed >> 32));
                    ScrollScope.scrollBy(state, owner.scroller.adjust(value));
                    return unit;
                }
                case 2: {
                    PopupLayout view = (PopupLayout) first;
                    PositionProvider provider = (PositionProvider) second;
                    DisposableScope ignored = (DisposableScope) input;
                    // The provider is set before updatePosition so that the recomputed position
                    // comes from the new provider.
                    view.setPositionProvider(provider);
                    view.updatePosition();
                    return new DisposeResult(0);
                }
                case 3: {
                    RequestOwner owner = (RequestOwner) first;
                    PendingRequest holder = (PendingRequest) second;
                    Signal ignored = (Signal) input;
                    // Cancels and clears any running job, then resumes the waiting callback with
                    // Unit and clears it. A repeated call therefore finds both null and does
                    // nothing.
                    RunningJob job = owner.job;
                    if (job != null) {
                        job.cancel();
                    }
                    owner.job = null;
                    ResumeCallback callback = holder.callback;
                    if (callback != null) {
                        callback.resume(unit);
                    }
                    holder.callback = null;
                    return unit;
                }
                case 4: {
                    TaskScope scope = (TaskScope) first;
                    ViewState state = (ViewState) second;
                    InputEvent event = (InputEvent) input;
                    // Starts the event handling in the given scope rather than running it here;
                    // SuspendDispatchTask receives the event and the view state.
                    ObjectUtils.launch(scope, null, new SuspendDispatchTask(event, state, null, 4), 3);
                    return unit;
                }
                case 5: {
                    LayoutNode node = (LayoutNode) first;
                    StyleHolder data = (StyleHolder) second;
                    // Draws the node into the canvas passed as input, using the style the holder
                    // has at call time.
                    CanvasScope.drawNode((CanvasScope) input, node, data.style, 4);
                    return unit;
                }
                case 6: {
                    Subscription owner = (Subscription) first;
                    Listener listener = (Listener) second;
                    Throwable error = (Throwable) input;
                    // Unregisters the listener from the owner's list, whatever throwable arrives.
                    owner.listeners.remove(listener);
                    return unit;
                }
                case 7: {
                    // Single-row insert through the DAO's insert adapter, run against the database
                    // given as input.
                    ChronologyDao owner = (ChronologyDao) first;
                    Chronology chronology = (Chronology) second;
                    SupportDatabase db = (SupportDatabase) input;
                    ((EntityInsertionAdapter) owner.insertAdapter).insert(db, chronology);
                    return null;
                }
                case 8: {
                    DownloadDao owner = (DownloadDao) first;
                    Download download = (Download) second;
                    SupportDatabase db = (SupportDatabase) input;
                    ((EntityInsertionAdapter) owner.insertAdapter).insert(db, download);
                    return null;
                }
                case 9: {
                    String name = (String) first;
                    ArrayList list = (ArrayList) second;
                    // Prepares the SQL text held in first, binds every list element in order,
                    // steps once, and closes the statement in finally even when binding or
                    // stepping throws.
                    Cursor statement = ((SupportDatabase) input).prepare(name);
                    try {
                        int size = list.size();
                        while (position < size) {
                            Object item = list.get(position);
                            position++;
                            String value = (String) item;
                            // A null element binds SQL NULL in its slot. For the list ["a", null],
                            // parameter 1 receives 'a' and parameter 2 receives NULL.
                            if (value == null) {
                                statement.bindNull(bindIndex);
                            } else {
                                statement.bindText(bindIndex, value);
                            }
                            bindIndex++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
                case 10: {
                    DownloadDao owner = (DownloadDao) first;
                    // Batch form of kind 8: every download in the list goes through the batch
                    // adapter in one call.
                    ArrayList list = (ArrayList) second;
                    SupportDatabase db = (SupportDatabase) input;
                    ((EntityInsertionAdapter) owner.batchInsertAdapter).insertAll(db, list);
                    return null;
                }
                case 11: {
                    ScrollAnimationHost owner = (ScrollAnimationHost) first;
                    Orientation axis = (Orientation) second;
                    // Uses the same axis extraction as kind 1 but is never reversed. The chosen
                    // component is turned into progress by the owner's animation pair and applied
                    // to its animatable.
                    long packed = OffsetMath.times(((Velocity) input).packed, 1.0F);
                    ScrollDefaults unused = ScrollDefaultsHolder.INSTANCE;
                    float value = Float.intBitsToFloat((int) (axis == vertical ? packed & 0xffffffffL : packed >> 32));
                    AnimationPair pair = owner.pair;
                    DualAnimatable.applyValue((DualAnimatable) pair.animatable, pair.toProgress(value));
                    return unit;
                }
                case 12: {
                    // Same removal as kind 0, but for a PendingCallback item.
                    ListenerRegistry callback = (ListenerRegistry) first;
                    PendingCallback item = (PendingCallback) second;
                    Throwable error = (Throwable) input;
                    callback.remove(item);
                    return unit;
                }
                case 13: {
                    HandlerOwner owner = (HandlerOwner) first;
                    TaskRunnable task = (TaskRunnable) second;
                    Throwable error = (Throwable) input;
                    // Takes the posted task out of the owner's handler so that it no longer runs
                    // if it has not run yet.
                    owner.handler.removeCallbacks(task);
                    return unit;
                }
                case 14: {
                    // Inserts a whole list of radio stations through the DAO adapter in one call.
                    RadioStationDao dao = (RadioStationDao) first;
                    List list = (List) second;
                    SupportDatabase db = (SupportDatabase) input;
                    ((EntityInsertionAdapter) dao.insertAdapter).insertAll(db, list);
                    return null;
                }
                case 15: {
                    QueueRequest state = (QueueRequest) first;
                    ArrayList list = (ArrayList) second;
                    JSONObject response = (JSONObject) input;
                    // getClass dereferences the response, so a null input fails at once with
                    // NullPointerException.
                    response.getClass();
                    Object revision = state.revision;
                    // A stored revision that differs from the response's means the queue changed
                    // between pages. The state is replaced by a copy carrying the
                    // lan_queue_changed message, and loading stops without publishing the partial
                    // list.
                    if (revision != null && !revision.equals(response.optString("revision"))) {
                        ServiceController.stateFlow.setValue(LanQueueState.copy(ServiceController.currentState(), 0, 0, R.string.lan_queue_changed, 536739839));
                        ServiceController.loading = false;
                    } else {
                        // On the first page, where revision is still null, or on a matching
                        // revision, the response revision is remembered; optString yields "" when
                        // the key is absent.
                        state.revision = response.optString("revision");
                        JSONArray items = response.getJSONArray("items");
                        int length = items.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject item = items.getJSONObject(index);
                            // getString throws when id is missing, which aborts the whole page,
                            // whereas the other fields use opt getters that give "" or 0 instead.
                            String id = item.getString("id");
                            id.getClass();
                            String title = item.optString("title");
                            String artist = item.optString("artist");
                            String album = item.optString("album");
                            String cover = item.optString("cover");
                            int duration = item.optInt("duration");
                            String albumId = item.optString("albumId");
                            albumId.getClass();
                            // Album id, artist id and suffix become null when StringUtils.isBlank
                            // reports them blank, so Child never carries an empty identifier.
                            String albumIdOrNull = !StringUtils.isBlank(albumId) ? albumId : null;
                            String artistId = item.optString("artistId");
                            artistId.getClass();
                            String artistIdOrNull = !StringUtils.isBlank(artistId) ? artistId : null;
                            String suffix = item.optString("suffix");
                            suffix.getClass();
                            String suffixOrNull = !StringUtils.isBlank(suffix) ? suffix : null;
                            int bitrate = item.optInt("bitrate");
                            Integer durationBoxed = duration;
                            Integer bitrateBoxed = bitrate;
                            // Only the fields read above are filled in; every other Child property
                            // is passed as null or false.
                            list.add(new Child(id, null, false, title, album, artist, null, null, null, cover, null, null, suffixOrNull,
                                    null, null, durationBoxed, bitrateBoxed, null, null, null, false, null, null, null, null,
                                    null, null, albumIdOrNull, artistIdOrNull, null, null, null, null, null, null));
                        }
                        // Keeps paging while the last page was non-empty and fewer items than the
                        // reported count, capped at 500, have been collected. With a count of 120
                        // and pages of 50, further requests start at 50 and 100, and paging stops
                        // at 120. A missing count reads as 0, so no next page is requested.
                        if (items.length() > 0 && list.size() < Math.min(response.optInt("count"), 500)) {
                            ServiceController.fetchPage(state, list, list.size());
                        } else {
                            ServiceController.loading = false;
                            // Publishes the list only if the controller's current state still
                            // holds this request's revision, so an outdated request does not
                            // overwrite a newer queue.
                            if (ObjectUtils.areEqual(ServiceController.currentState().revision, state.revision)) {
                                ServiceController.revision = (String) state.revision;
                                ServiceController.queueFlow.setValue(CollectionUtils.toList(list));
                            }
                        }
                    }
                    return unit;
                }
                case 16: {
                    StateRegistryEntry owner = (StateRegistryEntry) first;
                    DisposableScope ignored = (DisposableScope) input;
                    // Registers second as a key on the entry and returns a DisposeHandle built
                    // from that entry and the same key.
                    owner.keys.add(second);
                    return new DisposeHandle(0, owner, second);
                }
                case 17: {
                    StateHolder owner = (StateHolder) first;
                    StateKey key = (StateKey) second;
                    Map map = (Map) input;
                    // Builds a new registry entry from the holder, the map passed as input and the
                    // key.
                    return new StateRegistryEntry(owner, map, key);
                }
                case 18: {
                    ServerEditor owner = (ServerEditor) first;
                    Server server = (Server) second;
                    Iterable incoming = (List) input;
                    // The server passed in comes first, followed by a copy of each incoming
                    // server, or by nothing when incoming is null.
                    List list = FeatureFlags2.listOf(server);
                    Iterable result;
                    if (incoming != null) {
                        int capacity = IterableUtils.sizeOrDefault(incoming, 10);
                        ArrayList copy = new ArrayList(capacity);
                        result = copy;
                        // Each copy is a new Server made from the same ten values, so later
                        // changes to serverList entries leave the incoming objects untouched.
                        for (Object obj_item : incoming) {
                            Server item = (Server) obj_item;
                            String serverId = item.getServerId();
                            String serverName = item.getServerName();
                            String username = item.getUsername();
                            String password = item.getPassword();
                            String address = item.getAddress();
                            String localAddress = item.getLocalAddress();
                            long timestamp = item.getTimestamp();
                            boolean lowSecurity = item.isLowSecurity();
                            String clientCert = item.getClientCert();
                            String customHeaders = item.getCustomHeaders();
                            copy.add(new Server(serverId, serverName, username, password, address, localAddress,
                                    timestamp, lowSecurity, clientCert, customHeaders));
                        }
                    } else {
                        result = EmptyImmutableList.INSTANCE;
                    }
                    owner.serverList = CollectionUtils.plus(list, result);
                    Context context = owner.obtainContext();
                    ArrayList serverList = owner.serverList;
                    if (serverList == null) {
                        ObjectUtils.throwUninitialized("serverList");
                        throw null;
                    }
                    int capacity = IterableUtils.sizeOrDefault(serverList, 10);
                    ArrayList copy = new ArrayList(capacity);
                    int size = serverList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = serverList.get(index);
                        index++;
                        copy.add(((Server) item).getServerName());
                    }
                    // Server names fill the dropdown, and the same item layout serves for both the
                    // closed and the drop-down views.
                    Object[] names = copy.toArray(new String[0]);
                    ArrayAdapter adapter = new ArrayAdapter(context, R.layout.item_login_server2, names);
                    adapter.setDropDownViewResource(R.layout.item_login_server2);
                    LoginBinding binding = owner.binding;
                    binding.getClass();
                    ((AutoCompleteTextView) binding.serverDropdown).setAdapter(adapter);
                    // Auto-selects only once. If nothing is selected yet and the list is
                    // non-empty, the first server's name is shown without filtering, the main
                    // button takes the create label and the other two buttons are disabled.
                    // serverSelected is then set so later updates keep the user's choice.
                    if (!owner.serverSelected) {
                        ArrayList serverListCheck = owner.serverList;
                        if (serverListCheck == null) {
                            ObjectUtils.throwUninitialized("serverList");
                            throw null;
                        }
                        if (!serverListCheck.isEmpty()) {
                            LoginBinding binding1 = owner.binding;
                            binding1.getClass();
                            AutoCompleteTextView dropdown = (AutoCompleteTextView) binding1.serverDropdown;
                            ArrayList serverListFirst = owner.serverList;
                            if (serverListFirst == null) {
                                ObjectUtils.throwUninitialized("serverList");
                                throw null;
                            }
                            dropdown.setText(((Server) serverListFirst.get(0)).getServerName(), false);
                            LoginBinding binding2 = owner.binding;
                            binding2.getClass();
                            ((MaterialButton) binding2.serverButton).setText(owner.resolveString(R.string.la_server_button_create));
                            LoginBinding binding3 = owner.binding;
                            binding3.getClass();
                            ((MaterialButton) binding3.secondButton).setEnabled(false);
                            LoginBinding binding4 = owner.binding;
                            binding4.getClass();
                            ((MaterialButton) binding4.thirdButton).setEnabled(false);
                            owner.serverSelected = true;
                        }
                    }
                    return unit;
                }
                case 19: {
                    // Inserts one lyrics cache row through the repository's insert adapter.
                    LyricsRepository owner = (LyricsRepository) first;
                    LyricsCache cache = (LyricsCache) second;
                    SupportDatabase db = (SupportDatabase) input;
                    ((EntityInsertionAdapter) owner.insertAdapter).insert(db, cache);
                    return null;
                }
                case 20: {
                    String name = (String) first;
                    ClickListener listener = (ClickListener) second;
                    FocusState state = (FocusState) input;
                    PropertyRef[] values = SemanticsProps.properties;
                    SemanticsKey key = SemanticsKeys.scaleKey;
                    PropertyRef slot = SemanticsProps.properties[11];
                    Float scale = 1.0F;
                    key.getClass();
                    // Sets scale 1.0 under the scale key, the label to name, and an onClick action
                    // that wraps the listener.
                    state.set(key, scale);
                    SemanticsProps.setLabel(state, name);
                    ClickAction action = new ClickAction(0, listener);
                    state.set(SemanticsActions.onClick, new ActionWrapper(null, action));
                    return unit;
                }
                case 21: {
                    ScaleController owner = (ScaleController) first;
                    FloatProvider provider = (FloatProvider) second;
                    GraphicsLayer transform = (GraphicsLayer) input;
                    // Scale and origin change only when the layout height and the low-half size
                    // value are both numbers and the size is non-zero, which keeps the division
                    // below from dividing by zero.
                    float total = owner.layoutState.height.floatValue();
                    float divisor = Float.intBitsToFloat((int) (transform.size & 0xffffffffL));
                    if (!Float.isNaN(total) && !Float.isNaN(divisor) && divisor != 0.0F) {
                        float floatValue = ((Number) provider.get()).floatValue();
                        transform.setScaleX(ScaleMath.scaleX(transform, floatValue));
                        transform.setScaleY(ScaleMath.scaleY(transform, floatValue));
                        // The origin x is centred at 0.5 and y is (total + divisor) / divisor; a
                        // height of 200 and a size of 100 give 3.0.
                        transform.setOrigin(OriginMath.pack(0.5F, (total + divisor) / divisor));
                    }
                    return unit;
                }
                case 22: {
                    Collector owner = (Collector) first;
                    EntryKey item = (EntryKey) second;
                    // Wraps the raw input together with its key and adds the pair to the
                    // collector's entries.
                    owner.entries.add(new Entry(input, item));
                    return unit;
                }
                case 23: {
                    String path = (String) first;
                    Uri uri = (Uri) second;
                    BaseRequest request = (ImageRequest) input;
                    request.getClass();
                    // Without an explicit path, the URI's string form becomes the cache key, so
                    // the same URI always maps to the same key.
                    if (path == null) {
                        path = uri.toString();
                        path.getClass();
                    }
                    // The request gets the key and the default cache policy before CoverArtCache
                    // applies the URI.
                    BaseRequest configured = ((ImageRequest) request.withKey(new CacheKey(path))).withCachePolicy(CachePolicy.defaultPolicy);
                    configured.getClass();
                    ImageRequest result = CoverArtCache.applyUri((ImageRequest) configured, uri);
                    result.getClass();
                    return result;
                }
                case 24: {
                    ShapeSpec owner = (ShapeSpec) first;
                    LayoutNode node = (LayoutNode) second;
                    CanvasScope scope = (CanvasScope) input;
                    // rounded chooses rounded or square drawing. Both paths convert start and end
                    // from dp to pixels with the scope.
                    boolean flag = owner.rounded;
                    float startDp = owner.start;
                    if (flag) {
                        CanvasScope.drawRounded(scope, node, scope.toPx(startDp), scope.toPx(owner.end));
                    } else {
                        CanvasScope.drawSquare(scope, node, scope.toPx(startDp), scope.toPx(owner.end));
                    }
                    return unit;
                }
                case 25: {
                    TwoArgFunction fn = (TwoArgFunction) first;
                    DatabaseHolder holder = (DatabaseHolder) second;
                    // Calls fn with the new size and the holder's current state value.
                    fn.apply(((SizeChange) input).size, holder.getState().value);
                    return unit;
                }
                case 26: {
                    ValueHolder cell = (MutableValue) first;
                    ArrayList list = (ArrayList) second;
                    CanvasScope scope = (CanvasScope) input;
                    DrawCommands action = new DrawCommands(0, list);
                    // recording is true only while the draw commands from list run; the cell value
                    // is read after it is reset.
                    scope.recording = true;
                    action.invoke(scope);
                    scope.recording = false;
                    cell.getValue();
                    return unit;
                }
                case 27: {
                    // Upserts the whole playlist list through the DAO adapter.
                    PlaylistDaoImpl owner = (PlaylistDaoImpl) first;
                    List list = (List) second;
                    SupportDatabase db = (SupportDatabase) input;
                    ((UpsertAdapter) owner.insertAdapter).insertAll(db, list);
                    return null;
                }
                case 28: {
                    Boolean flag = (Boolean) first;
                    String id = (String) second;
                    // Binds 1 or 0 for the flag and NULL when the flag or id is null, then steps
                    // the update. For TRUE and "p1" this sets isUniversal to 1 where id is 'p1'.
                    // The statement is closed on both success and failure, and failures are
                    // rethrown.
                    Cursor statement = ((SupportDatabase) input).prepare("UPDATE playlist SET isUniversal = ? WHERE id = ?");
                    Integer flagValue;
                    Throwable e;
                    if (flag == null) {
                        flagValue = null;
                    } else {
                        try {
                            flagValue = flag.booleanValue() ? 1 : 0;
                        } catch (Throwable caught) {
                            e = caught;
                            statement.close();
                            throw e;
                        }
                    }
                    try {
                        if (flagValue == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, flagValue.intValue());
                        }
                        if (id == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, id);
                        }
                        statement.step();
                    } catch (Throwable caught) {
                        e = caught;
                        statement.close();
                        throw e;
                    }
                    statement.close();
                    return null;
                }
                // Any kind without its own case lands here, so an unexpected kind is treated as a
                // song batch insert and fails with ClassCastException if the operands have other
                // types.
                default: {
                    SongCache owner = (SongCache) first;
                    ArrayList list = (ArrayList) second;
                    SupportDatabase db = (SupportDatabase) input;
                    ((EntityInsertionAdapter) owner.insertAdapter).insertAll(db, list);
                    return null;
                }
            }
        } catch (Throwable error) {
            // Passes the original throwable on unchanged. No value is ever returned, because
            // rethrow always throws.
            throw rethrow(error);
        }
    }

    /**
     * General constructor. kind must match the types of first, second and the later input, since
     * nothing checks them until invoke casts.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
