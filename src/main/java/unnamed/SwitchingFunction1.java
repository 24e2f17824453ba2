/*
 * Packs many unrelated one-argument callbacks into a single DatabaseTask. The kind fixed at
 * construction picks the branch of invoke, and that branch casts both target and input to the
 * types it needs. Branches range from showing a dialog and moving slider or scroll positions to
 * running the playlist table query, copying text style values with change flags, and recording
 * snapshot reads. Larger branches call private helpers with the cast target and input. Any
 * throwable from a branch passes through rethrowUnchecked unchanged, so checked exceptions leave
 * invoke without being declared.
 */
package unnamed;

import android.app.Dialog;

import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds that are not listed, including negative ones, run the default branch.
 */
public final class SwitchingFunction1 implements DatabaseTask {
   public final int kind;
   public final Object target;

   public SwitchingFunction1(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The third argument is ignored; the result is the same as with the two-argument constructor.
    */
   public SwitchingFunction1(int kind, Object target, Object ignored) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         switch (this.kind) {
            case 0: {
               // Shows the dialog as soon as invoke runs and returns a DisposableHandle built with
               // kind 5 and the dialog.
               Dialog dialog = (ComposeDialogWrapper) this.target;
               CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) input;
               dialog.show();
               return new DisposableHandle(5, dialog);
            }
            case 1: {
               CompletableSink completableSink = (CompletableSink) this.target;
               Throwable throwable = (Throwable) input;
               // The input throwable is not forwarded: the sink completes with null whether the
               // input is a failure or null.
               completableSink.complete(null);
               return Unit.INSTANCE;
            }
            case 2:
               ((ResultCallback) this.target).onResult((ResultEvent) input);
               return Boolean.TRUE;
            case 3: {
               SliderHolder sliderHolder = (SliderHolder) this.target;
               float floatValue = (Float) input;
               SliderState state = sliderHolder.state;
               float coerced;
               // Dividing by size turns the input into a count of size-long steps. For example,
               // size 100 and input 250 give 2.5; FloatMath.round turns that into the step count,
               // which is added to the position before coercePosition clamps it. A size of 0
               // yields 0 steps instead of an infinite quotient.
               if (state.getSize() != 0) {
                  coerced = floatValue / state.getSize();
               } else {
                  coerced = 0.0F;
               }

               int count = FloatMath.round(coerced);
               int position = state.coercePosition(state.getPosition() + count);
               state.positionState.setIntValue(position);
               return Unit.INSTANCE;
            }
            case 4: {
               DatabaseTaskHolder holder0 = (DatabaseTaskHolder) this.target;
               DatabaseTask task = (DatabaseTask) input;
               // Replaces any task stored earlier; the latest input wins.
               holder0.task = task;
               return Unit.INSTANCE;
            }
            case 5:
               // the upper 32 bits of the packed value
               ((ScrollController) this.target).scrollTo((int) (((PackedSize) input).packed >> 32));
               return Unit.INSTANCE;
            case 6: {
               PlaylistsViewModel viewModel = (PlaylistsViewModel) this.target;
               String key = (String) input;
               return viewModel.stateHolder.applySort(key);
            }
            case 7: {
               PlaylistDaoImpl holder1 = (PlaylistDaoImpl) this.target;
               SupportDatabase database = (SupportDatabase) input;
               return this.queryPlaylists(holder1, database);
            }
            case 8:
               ((ValueEmitter) this.target).emit(input);
               return Unit.INSTANCE;
            case 9: {
               RecomposerHolder holder2 = (RecomposerHolder) this.target;
               Throwable completionCause = (Throwable) input;
               // The cancellation carries the incoming cause, which may be null, so the original
               // failure stays reachable from it.
               CancellationException effectCancellation = new CancellationException("Recomposer effect job completed");
               effectCancellation.initCause(completionCause);
               // The check and the updates run under holder2.lock so the job fields, failure and
               // state change as one step. With an effect job, the state becomes ShuttingDown and
               // the job is cancelled. pendingJob is then cleared, and a completion handler
               // carrying the cause is registered. Without one, the exception is stored as failure
               // and the state goes straight to ShutDown.
               synchronized (holder2.lock) {
                  JobHandle effectJob = holder2.effectJob;
                  if (effectJob != null) {
                     StateFlowHolder stateFlowHolder = holder2.stateFlow;
                     RecomposerState newState = RecomposerState.ShuttingDown;
                     stateFlowHolder.getClass();
                     stateFlowHolder.setValue(null, newState);
                     effectJob.cancel(effectCancellation);
                     holder2.pendingJob = null;
                     CompletionHandler0 completionHandler = new CompletionHandler0(2, holder2, completionCause);
                     effectJob.invokeOnCompletion(completionHandler);
                  } else {
                     holder2.failure = effectCancellation;
                     StateFlowHolder stateFlowHolder = holder2.stateFlow;
                     RecomposerState newState = RecomposerState.ShutDown;
                     stateFlowHolder.getClass();
                     stateFlowHolder.setValue(null, newState);
                  }

                  return Unit.INSTANCE;
               }
            }
            case 10: {
               DatabaseConnectionState state = (DatabaseConnectionState) this.target;
               ConnectionListener listener = (ConnectionListener) input;
               state.listener = listener;
               return Unit.INSTANCE;
            }
            case 11: {
               ValueMapper mapper = (ValueMapper) ((MapWrapper) this.target).delegate;
               // With no mapper set, every input maps to true.
               return mapper != null ? mapper.apply(input) : true;
            }
            case 12: {
               NodeHolder scrollNode = (NodeHolder) this.target;
               float floatValue = (Float) input;
               IntValueState valueState = scrollNode.valueState;
               // The accumulator carries the fraction left from the previous call. Example: with
               // value 10, max 20, accumulator 0.3 and input 4.5, requested 14.8 is in range;
               // consumed 4.8 rounds to 5, value becomes 15, accumulator becomes -0.2, and 4.5 is
               // returned. With value 18, accumulator 0 and input 5, requested 23 clamps to 20, so
               // only 2 is returned.
               float requested = valueState.getIntValue() + floatValue + scrollNode.accumulator;
               float coerced = RangeMath.coerceIn(requested, 0.0F, scrollNode.maxValueState.getIntValue());
               int withinBounds = requested == coerced ? 1 : 0;
               float consumed = coerced - valueState.getIntValue();
               int round = Math.round(consumed);
               valueState.setIntValue(valueState.getIntValue() + round);
               // keep the fractional remainder for the next call
               scrollNode.accumulator = consumed - round;
               return withinBounds == 0 ? consumed : floatValue;
            }
            case 13: {
               FlingState flingState = (FlingState) this.target;
               Duration duration = (Duration) input;
               // Converts the duration's raw value from sourceSpace to targetSpace and wraps the
               // result in a new Duration.
               long converted = flingState.convert(flingState.sourceSpace, duration.rawValue, flingState.targetSpace);
               return new Duration(converted);
            }
            case 14: {
               Value focusTarget = (Value) this.target;
               FocusStates.apply((FocusState) input, focusTarget.target);
               return Unit.INSTANCE;
            }
            case 15: {
               Function0 valueSource = (Function0) this.target;
               ((List) input).add((Float) valueSource.invoke());
               return true;
            }
            case 16: {
               Set set = (Set) this.target;
               return CollectionUtils.plusElement((Iterable) set, input);
            }
            case 17:
               return applyStyle((TextStyleValues) this.target, (ContextAware) input);
            case 18:
               return recordRead((SingleSubscriptionManager) this.target, input);
            case 19:
               return recordObservation((PreferenceFileNames) this.target, input);
            case 20: {
               TwoArgFunction collector = (TwoArgFunction) this.target;
               FunctionRef ref = CursorUtil.ref;
               ValueWrapper wrapper = (ValueWrapper) input;
               // Calls the collector with the wrapper's current state value and with the shared
               // CursorUtil.ref function applied to the wrapper's key.
               collector.invoke(wrapper.state.getValue(), ((DatabaseTask) ref.function).invoke(wrapper.key));
               return Unit.INSTANCE;
            }
            case 21:
               ((MutableState) this.target).setValue((TrackedValue) input);
               return Unit.INSTANCE;
            case 22:
               ((ValueConsumer) this.target).accept(input);
               return Unit.INSTANCE;
            case 23: {
               ScopedHolder effect = (ScopedHolder) this.target;
               CoroutineScopeHolder scope = (CoroutineScopeHolder) input;
               return new DisposableHandle(6, effect);
            }
            default: {
               ViewPoster poster = (ViewPoster) this.target;
               int intValue = (Integer) input;
               // The work does not run inline: a PostedTask with the int input is queued on the
               // poster's handler, and invoke returns immediately.
               poster.handler.post(new PostedTask(intValue, 7, poster));
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked never returns normally; the throw keyword only satisfies Java's rule
         // that this path must end.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Builds one Playlist per row of the playlist table, and an empty table yields an empty list.
    * Column positions are looked up by name once, before the loop.
    */
   private ArrayList<Playlist> queryPlaylists(PlaylistDaoImpl dao, SupportDatabase database) {
      Object cache = dao.converters;
      String sql = "SELECT * FROM playlist";
      Cursor cursor = database.query(sql);
      ArrayList<Playlist> list;
      try {
         int idIndex = CursorUtil.getColumnIndex(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
         int durationIndex = CursorUtil.getColumnIndex(cursor, "duration");
         int coverArtIndex = CursorUtil.getColumnIndex(cursor, "coverArt");
         int commentIndex = CursorUtil.getColumnIndex(cursor, "comment");
         int ownerIndex = CursorUtil.getColumnIndex(cursor, "owner");
         int universalIndex = CursorUtil.getColumnIndex(cursor, "isUniversal");
         int songCountIndex = CursorUtil.getColumnIndex(cursor, "songCount");
         int createdIndex = CursorUtil.getColumnIndex(cursor, "created");
         int changedIndex = CursorUtil.getColumnIndex(cursor, "changed");
         int lastPlayedIndex = CursorUtil.getColumnIndex(cursor, "lastPlayed");
         int allowedUsersIndex = CursorUtil.getColumnIndex(cursor, "allowedUsers");
         list = new ArrayList<>();

         while (cursor.moveToNext()) {
            // Text columns are checked with isNull so that SQL NULL becomes a Java null; duration,
            // songCount and lastPlayed are read with getLong without such a check.
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            long duration = cursor.getLong(durationIndex);
            String coverArt = cursor.isNull(coverArtIndex) ? null : cursor.getString(coverArtIndex);
            Playlist playlist = new Playlist(id, name, duration, coverArt);
            String comment;
            if (cursor.isNull(commentIndex)) {
               comment = null;
            } else {
               comment = cursor.getString(commentIndex);
            }

            playlist.setComment(comment);
            playlist.setOwner(cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex));
            Integer universal;
            if (cursor.isNull(universalIndex)) {
               universal = null;
            } else {
               universal = (int) cursor.getLong(universalIndex);
            }

            // isUniversal is stored as an integer: 1 gives TRUE, 0 gives FALSE, and NULL stays
            // null.
            playlist.setUniversal(universal == null ? null : Boolean.valueOf(universal.intValue() != 0));
            playlist.setSongCount((int) cursor.getLong(songCountIndex));
            playlist.setCreated(DateConverter.toDate(cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex))));
            playlist.setChanged(DateConverter.toDate(cursor.isNull(changedIndex) ? null : Long.valueOf(cursor.getLong(changedIndex))));
            playlist.setLastPlayed(cursor.getLong(lastPlayedIndex));
            String allowedUsers = cursor.isNull(allowedUsersIndex) ? null : cursor.getString(allowedUsersIndex);
            // allowedUsers is stored as one string and parsed into a list by the dao's converters.
            playlist.setAllowedUsers(((CallbackHolder) dao.converters).parseStringList(allowedUsers));
            list.add(playlist);
         }
      } finally {
         // Closing in finally releases the cursor even when reading a row throws.
         cursor.close();
      }

      return list;
   }

   // Copies each changed value onto the target and marks its bit in changedFlags.
   private static Unit applyStyle(TextStyleValues source, ContextAware it) {
      // These setters and setTextAlign handle their own fields, while the fields below are
      // compared directly. Example: target fontSize 14 and source 16 adds 0x20 to changedFlags and
      // stores 16, while equal values add nothing. Bits are only OR-ed in here, so bits from
      // earlier calls stay set.
      it.setFontWeight(source.fontWeight);
      it.setFontStyle(source.fontStyle);
      it.setFontSynthesis(source.fontSynthesis);
      it.setFontFamily(source.fontFamily);
      it.setFontFeatures(source.fontFeatures);
      float fontSize = source.fontSize;
      // Float fields use !=, so a NaN value never equals itself and always sets its flag.
      if (it.fontSize != fontSize) {
         it.changedFlags |= 0x20;
         it.fontSize = fontSize;
      }

      float letterSpacing = source.letterSpacing;
      if (it.letterSpacing != letterSpacing) {
         it.changedFlags |= 0x100;
         it.letterSpacing = letterSpacing;
      }

      float baselineShift = source.baselineShift;
      if (it.baselineShift != baselineShift) {
         it.changedFlags |= 0x200;
         it.baselineShift = baselineShift;
      }

      float lineHeight = source.lineHeight;
      if (it.lineHeight != lineHeight) {
         it.changedFlags |= 0x400;
         it.lineHeight = lineHeight;
      }

      float textIndent = source.textIndent;
      if (it.textIndent != textIndent) {
         it.changedFlags |= 0x800;
         it.textIndent = textIndent;
      }

      it.setTextAlign(source.textAlign);
      Role role = source.role;
      // Object fields are compared with areEqual and packed colors with isSameColor, not with raw
      // equality.
      if (!ObjectUtils.areEqual(it.role, role)) {
         it.changedFlags |= 0x2000;
         it.role = role;
      }

      boolean hyphens = source.hyphens;
      if (it.hyphens != hyphens) {
         it.changedFlags |= 0x4000;
         it.hyphens = hyphens;
      }

      long color = source.color;
      if (!ColorValues.isSameColor(it.color, color)) {
         it.changedFlags |= 0x40;
         it.color = color;
      }

      long background = source.background;
      if (!ColorValues.isSameColor(it.background, background)) {
         it.changedFlags |= 0x80;
         it.background = background;
      }

      int maxLines = source.maxLines;
      if (it.maxLines != maxLines) {
         it.changedFlags |= 0x8000;
         it.maxLines = maxLines;
      }

      int overflow = source.overflow;
      if (it.overflow != overflow) {
         it.changedFlags |= 0x80000;
         it.overflow = overflow;
      }

      TextDecoration textDecoration = source.textDecoration;
      if (!ObjectUtils.areEqual(it.textDecoration, textDecoration)) {
         it.changedFlags |= 0x40000;
         it.textDecoration = textDecoration;
      }

      TextAlignValue textAlignment = source.textAlignment;
      if (!ObjectUtils.areEqual(it.textAlignment, textAlignment)) {
         it.changedFlags |= 0x100000;
         it.textAlignment = textAlignment;
      }

      return Unit.INSTANCE;
   }

   // Records a read object: the first one is kept alone, further ones go into a watch set.
   private static Unit recordRead(SingleSubscriptionManager manager, Object it) {
      Action flow = manager.flow;
      flow.getClass();
      if (!ObjectUtils.areEqual(manager.flow, flow)) {
         Preconditions.failState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }

      // soleValue and watchSet are never both non-null, and failState fires if they are. Example:
      // reads a, b and c first leave soleValue a, then set {a, b} with soleValue null, then set
      // {a, b, c}.
      WatchSet watchSet = manager.watchSet;
      Object soleValue = manager.soleValue;
      if (watchSet == null) {
         if (soleValue == null) {
            manager.soleValue = it;
         } else {
            WatchSet defaultSet = WatchSet.DEFAULT_INSTANCE;
            WatchSet set = new WatchSet();
            set.add(soleValue);
            set.add(it);
            manager.watchSet = set;
            manager.soleValue = null;
         }
      } else {
         if (soleValue != null) {
            Preconditions.failState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
         }

         watchSet.add(it);
      }

      return Unit.INSTANCE;
   }

   private static Unit recordObservation(PreferenceFileNames owner, Object it) {
      Object lock = owner.lock;
      synchronized (lock) {
         // The getClass calls throw NullPointerException when state or its value is null, so both
         // must be set before this runs.
         SubscriptionState state = (SubscriptionState) owner.state;
         state.getClass();
         Object item = state.value;
         item.getClass();
         int version = state.version;
         WatchRecord set = state.watchSet;
         // The WatchRecord is created on first use and registered under the current item, then
         // reused by later calls while state.watchSet holds it.
         if (set == null) {
            set = new WatchRecord();
            state.watchSet = set;
            state.registry.put(item, set);
         }

         // dispatch receives the input together with the version, item and record read under the
         // lock.
         state.dispatch(it, version, item, set);
         return Unit.INSTANCE;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call, so a checked throwable is not declared and
      // propagates unchanged.
      throw (T) thrown;
   }
}
