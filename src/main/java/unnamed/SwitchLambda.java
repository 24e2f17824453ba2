/*
 * Packs many one-argument callbacks into one rd1 implementation. The constructor fixes a case
 * number and a receiver object, and invoke switches on that number, casts the receiver and the
 * argument to the types that case expects, and runs that case's logic. A receiver of the wrong
 * type for its case fails with ClassCastException at the cast, not at construction. Cases that act
 * only for their side effects return z15.a. Case 11 builds further instances of itself to walk
 * child nodes, and the three-argument constructor always yields case 12.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;

import androidx.media3.common.Player;
import androidx.preference.Preference;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.lan.LanReceiverService;

import java.util.Map;
import java.util.Set;

public final class SwitchLambda implements rd1 {
    /**
     * Case-specific captured object; its real type depends on caseId and is checked only when
     * invoke casts it.
     */
    public final Object receiver;
    /**
     * Selects the branch of invoke; 0 to 28 each have their own case and any other value runs the
     * default branch.
     */
    public final int caseId;

    /**
     * Builds a case-12 instance with target as receiver; event and node are accepted but not
     * stored.
     */
    public SwitchLambda(o10 event, ut0 node, pu3 target) {
        this.caseId = 12;
        this.receiver = target;
    }

    public SwitchLambda(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.caseId) {
            case 0:
                y collection = (y) this.receiver;
                // Case 0 renders one element for a collection's text form, printing a placeholder
                // instead of recursing when the collection contains itself; null elements become
                // "null" through String.valueOf.
                return p == collection ? "(this Collection)" : String.valueOf(p);
            case 1:
                lc3 map = (lc3) this.receiver;
                Map.Entry<Object, Object> entry = (Map.Entry) p;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Self-references in key or value print as "(this Map)", so an entry whose value
                // is the map itself renders as key=(this Map) rather than recursing.
                builder.append(key == map ? "(this Map)" : key);
                builder.append('=');
                Object value = entry.getValue();
                builder.append(value == map ? "(this Map)" : value);
                return builder.toString();
            case 2:
                h12 alignmentLines = (h12) this.receiver;
                e9 lineOwner = (e9) p;
                // Case 2 skips owners whose l() is Integer.MAX_VALUE; otherwise it copies each
                // line from the owner's map g, then walks the H chain from the owner's coordinator
                // upward, re-adding each coordinator's lines, and stops before the coordinator
                // returned by alignmentLines.a.d().
                if (lineOwner.l() != Integer.MAX_VALUE) {
                    // B() runs before g is read whenever the flag b is set.
                    if (lineOwner.a().b) {
                        lineOwner.B();
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) lineOwner.a().g.entrySet()) {
                        alignmentLines.a((a9) entry2.getKey(), ((Number) entry2.getValue()).intValue(), lineOwner.d());
                    }
                    b33 coordinator = lineOwner.d().H;
                    // getClass acts as a null check, so a chain that ends before reaching the stop
                    // coordinator throws NullPointerException instead of looping.
                    coordinator.getClass();
                    while (!coordinator.equals(alignmentLines.a.d())) {
                        for (a9 line : (Set<a9>) alignmentLines.b(coordinator).keySet()) {
                            alignmentLines.a(line, alignmentLines.c(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.H;
                        coordinator.getClass();
                    }
                }
                return z15.a;
            case 3:
                // Case 3 passes field a of the a81 receiver to G0 on the argument and returns its
                // result.
                return ((o81) p).G0(((a81) this.receiver).a);
            case 4:
                ob insetsOwner = (ob) this.receiver;
                oa2 placementScope = (oa2) p;
                sb hostView = insetsOwner.A;
                // Case 4 does nothing unless the insets listener's r reports a count above zero;
                // then it records values in the placement scope for every insets type and every
                // rectangle state.
                if (hostView.getInsetsListener().r.g() > 0) {
                    ix2 insetsState = dc5.a;
                    placementScope.l = true;
                    qa2 layoutNode = placementScope.o;
                    r02 coordinates = layoutNode.l0();
                    // While m still equals the sentinel compared here, m and n are filled from the
                    // coordinates; after that the check fails and the stored values are reused.
                    if (bu1.a(placementScope.m, 9223372034707292159L)) {
                        placementScope.m = sg1.N0(coordinates.r(0L));
                        placementScope.n = coordinates.f();
                    }
                    layoutNode.n0().Q.b();
                    long size = coordinates.f();
                    xx2 insetsMap = hostView.getInsetsListener().q;
                    // size packs width in the high 32 bits and height in the low 32 bits
                    int width = (int) (size >> 32);
                    // For a size of (100L << 32) | 200 this gives width 100 and height 200.
                    int height = (int) (size & 0xffffffffL);
                    // Each type always contributes its c and d lines from h and i; f and g with j
                    // and k are added only while the type's b state is true.
                    for (bc5 insetsType : dc5.b) {
                        Object rawInsets = insetsMap.g(insetsType);
                        rawInsets.getClass();
                        nc5 typeInsets = (nc5) rawInsets;
                        dc5.a(placementScope, ((cc5) insetsType).c, typeInsets.h, width, height);
                        if ((Boolean) typeInsets.b.getValue()) {
                            dc5.a(placementScope, typeInsets.f, typeInsets.j, width, height);
                            dc5.a(placementScope, typeInsets.g, typeInsets.k, width, height);
                        }
                        dc5.a(placementScope, ((cc5) insetsType).d, typeInsets.i, width, height);
                    }
                    rx2 rectStates = hostView.getInsetsListener().s;
                    // Only when i() holds: states and lines are matched by index, so t needs at
                    // least b entries, and each rectangle's left, top, right and bottom go to the
                    // line's b, d, c and a.
                    if (rectStates.i()) {
                        dh4 rectLines = hostView.getInsetsListener().t;
                        Object[] rectItems = rectStates.a;
                        int rectCount = rectStates.b;
                        for (int index = 0; index < rectCount; index++) {
                            zk4 rectState = (cy2) rectItems[index];
                            xs1 rectLine = (xs1) rectLines.get(index);
                            Rect rect = (Rect) rectState.getValue();
                            placementScope.a(rectLine.b(), rect.left);
                            placementScope.a(rectLine.d(), rect.top);
                            placementScope.a(rectLine.c(), rect.right);
                            placementScope.a(rectLine.a(), rect.bottom);
                        }
                    }
                }
                return z15.a;
            case 5:
                // Case 5 passes the argument's field f to a on the receiver.
                return ((zt1) this.receiver).a(((z74) p).f);
            case 6:
                // Case 6 delegates to rg1.A with the argument and the receiver as Resources.
                return rg1.A((z74) p, (Resources) this.receiver);
            case 7:
                // Case 7 ignores the argument and returns a new de built from 1 and the receiver;
                // cases 23 and 24 do the same with 2 and 4.
                return new de(1, (uv4) this.receiver);
            case 8:
                g84 properties = (g84) this.receiver;
                ey4 semanticsNode = (ey4) p;
                semanticsNode.getClass();
                ab3 modifierNode = (ab3) semanticsNode;
                // Case 8 sets A on the node before running its block z on the receiver's
                // properties, then passes the node to gc.E and always returns FALSE.
                modifierNode.A = true;
                modifierNode.z.invoke(properties);
                gc.E(modifierNode);
                return Boolean.FALSE;
            case 9:
                // Case 9 cancels the signal only for a non-null throwable; null leaves it
                // untouched.
                if (((Throwable) p) != null) {
                    ((CancellationSignal) this.receiver).cancel();
                }
                return z15.a;
            case 10:
                k90 holder = (k90) this.receiver;
                oe cachedValue = holder.x;
                // Case 10 creates the oe from holder.a on the first call and stores it in x, so
                // later calls return that same instance.
                if (cachedValue == null) {
                    cachedValue = new oe(holder.a);
                    holder.x = cachedValue;
                }
                return cachedValue;
            case 11:
                dy4 traversal = dy4.ContinueTraversal;
                o10 event = (o10) this.receiver;
                ut0 dragNode = (ut0) p;
                // Case 11: for a node whose l.y is set, the node's A is first visited by a fresh
                // case-11 visitor and, when that returns ContinueTraversal, both are handed to
                // pg0.J; A and z are then cleared. Nodes without the flag return
                // SkipSubtreeAndContinueTraversal.
                if (dragNode.l.y) {
                    ut0 child = dragNode.A;
                    if (child != null) {
                        SwitchLambda childVisitor = new SwitchLambda(11, event);
                        if (childVisitor.invoke(child) == traversal) {
                            pg0.J(child, childVisitor);
                        }
                    }
                    dragNode.A = null;
                    dragNode.z = null;
                } else {
                    traversal = dy4.SkipSubtreeAndContinueTraversal;
                }
                return traversal;
            case 12:
                pu3 target = (pu3) this.receiver;
                ut0 targetNode = (ut0) p;
                // Case 12 skips the subtree of nodes with y unset; otherwise a non-null A is
                // reported through qs1.b, A is cleared, and traversal continues.
                if (!targetNode.y) {
                    return dy4.SkipSubtreeAndContinueTraversal;
                }
                if (targetNode.A != null) {
                    qs1.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                targetNode.A = null;
                target.l = target.l;
                return dy4.ContinueTraversal;
            // Case 13 calls a() on the receiver and ignores the argument.
            case 13:
                ((cv0) this.receiver).a();
                return z15.a;
            case 14:
                tf1 focusEvent = (tf1) p;
                // Case 14 hands only xu0 events to the receiver callback and returns its Boolean;
                // every other event yields TRUE.
                return focusEvent instanceof xu0 ? ((Boolean) ((iu0) this.receiver).invoke(focusEvent)).booleanValue() : Boolean.TRUE;
            case 15:
                w05 request = (w05) p;
                v81 resolver = (v81) this.receiver;
                s91 fontFamily = request.b;
                int weightValue = request.c;
                int styleValue = request.d;
                Object cacheKey = request.e;
                // Case 15 rebuilds the request with its first field null, keeping family, weight,
                // style and key, so that first field never reaches the resolver; field l of the
                // result is returned.
                return resolver.a(new w05(null, fontFamily, weightValue, styleValue, cacheKey)).l;
            case 16:
                g84 config = (g84) p;
                xa3 propertyValue = ((gh1) this.receiver).u;
                propertyValue.getClass();
                // Case 16 stores the receiver's u under ch1.b in the config; the getClass call
                // above rejects a null u with NullPointerException first.
                config.a(ch1.b, propertyValue);
                return z15.a;
            case 17:
                z15 unit = z15.a;
                nx callback = (nx) this.receiver;
                // Case 17: compareAndSet on the shared flag uh1.b lets only the call that finds it
                // false invoke d; every later call, from any instance, just returns z15.a.
                if (uh1.b.compareAndSet(false, true)) {
                    callback.d(unit);
                }
                return unit;
            case 18:
                ci1 drawOwner = (ci1) this.receiver;
                s00 canvas = ((ov0) p).R().p();
                fe1 drawBlock = drawOwner.o;
                // Case 18 draws only when o is set, passing the canvas from R().p() and R().n cast
                // to zh1.
                if (drawBlock != null) {
                    drawBlock.f(canvas, (zh1) ((ov0) p).R().n);
                }
                return z15.a;
            case 19:
                li1 inputHandler = (li1) this.receiver;
                // Case 19 hands the value to g first, then to the optional listener i when one is
                // set.
                inputHandler.g((x35) p);
                rd1 listener = inputHandler.i;
                if (listener != null) {
                    listener.invoke((x35) p);
                }
                return z15.a;
            case 20:
                ContentRepository repository = ((PlaylistsViewModel) this.receiver).stateHolder;
                // Case 20 queries the receiver's repository for playlists with the argument string
                // and 0.
                return repository.getPlaylists((String) p, 0);
            case 21:
                boolean lanReceiverFlag = LanReceiverService.isRunning;
                // Case 21 returns the media id of the player item at the index given by the
                // argument.
                return ((Player) this.receiver).getMediaItemAt((Integer) p).mediaId;
            case 22:
                LanQueueState status = (LanQueueState) p;
                LanPairingFragment fragment = (LanPairingFragment) this.receiver;
                Preference preference = fragment.controlledDevice;
                // Case 22 shows both preferences only while status is active; throwUninitialized
                // is called for a preference that is still null.
                if (preference == null) {
                    ObjectUtils.throwUninitialized("controlledDevice");
                    throw null;
                }
                preference.setVisible(status.active);
                Preference preference2 = fragment.releaseControl;
                if (preference2 == null) {
                    ObjectUtils.throwUninitialized("releaseControl");
                    throw null;
                }
                preference2.setVisible(status.active);
                Preference preference3 = fragment.controlledDevice;
                if (preference3 == null) {
                    ObjectUtils.throwUninitialized("controlledDevice");
                    throw null;
                }
                boolean connected = status.connected;
                String summary = status.deviceName;
                if (!connected) {
                    // a zero resource id means no status text is set
                    int statusRes = status.messageRes;
                    Integer statusText = null;
                    if (statusRes != 0) {
                        statusText = statusRes;
                    }
                    // A non-zero messageRes supplies the status text, zero falls back to
                    // R.string.lan_connecting, and either is formatted with the device name into
                    // lan_device_status.
                    summary = fragment.getString(R.string.lan_device_status, summary, fragment.getString(statusText != null ? statusText.intValue() : R.string.lan_connecting));
                }
                preference3.setSummary(summary);
                return z15.a;
            case 23:
                return new de(2, (w22) this.receiver);
            case 24:
                return new de(4, (i32) this.receiver);
            case 25:
                m42 scrollState = (m42) this.receiver;
                // Case 25 negates the drag delta, consumes nothing when c() or b() forbids
                // scrolling in that direction, and otherwise adds the delta to the pending
                // fractional amount h.
                float delta = -(Float) p;
                float consumed = 0.0F;
                if ((!(delta < 0.0F) || scrollState.c()) && (!(delta > 0.0F) || scrollState.b())) {
                    if (!(Math.abs(scrollState.h) <= 0.5F)) {
                        ts1.c("entered drag with non-zero pending scroll");
                    }
                    scrollState.d = true;
                    // Pending scroll is rounded and applied only once it exceeds half a pixel; for
                    // example h 0.3 plus delta 0.4 gives 0.7, which rounds to 1.
                    if (Math.abs(scrollState.h += delta) > 0.5F) {
                        float pending = scrollState.h;
                        int roundedDelta = Math.round(pending);
                        g42 appliedResult = null;
                        // The current result must shift by the rounded amount, and so must the
                        // approach result c when one exists; if either shift fails, appliedResult
                        // stays null and the remeasurement branch runs instead.
                        g42 currentResult = ((g42) scrollState.f.getValue()).h(roundedDelta, !scrollState.b);
                        if (currentResult != null) {
                            g42 approachResult = scrollState.c;
                            if (approachResult != null) {
                                g42 shiftedApproach = approachResult.h(roundedDelta, true);
                                if (shiftedApproach != null) {
                                    scrollState.c = shiftedApproach;
                                    appliedResult = currentResult;
                                }
                            } else {
                                appliedResult = currentResult;
                            }
                        } else {
                            appliedResult = currentResult;
                        }
                        if (appliedResult != null) {
                            scrollState.f(appliedResult, scrollState.b, true);
                            scrollState.v.setValue(z15.a);
                            // i receives the amount actually consumed: pending minus whatever h
                            // holds after f has run.
                            scrollState.i(pending - scrollState.h, appliedResult);
                        } else {
                            g12 remeasurement = scrollState.k;
                            if (remeasurement != null) {
                                remeasurement.l();
                            }
                            scrollState.i(pending - scrollState.h, scrollState.h());
                        }
                    }
                    // A leftover of more than half a pixel counts as unconsumed: it is taken off
                    // delta and h is reset, so an argument of -5 with 2 left over gives delta 5,
                    // consumed 3 and a return of -3.
                    if (!(Math.abs(scrollState.h) <= 0.5F)) {
                        delta -= scrollState.h;
                        scrollState.h = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            case 26:
                c34 predicate = (c34) this.receiver;
                // Case 26 accepts every value when no predicate is set; otherwise b decides.
                return predicate == null ? Boolean.TRUE : predicate.b(p);
            // Case 27 calls a() on the receiver and ignores the argument.
            case 27:
                ((i12) this.receiver).a();
                return z15.a;
            case 28:
                // Case 28 passes the argument, as an Integer, to b on the receiver.
                return ((oc2) this.receiver).b((Integer) p);
            default:
                b04 animScope = (b04) p;
                float fraction = ((Number) ((hf) this.receiver).d()).floatValue();
                float scaled = mt2.d(animScope, fraction);
                float reference = mt2.e(animScope, fraction);
                // Any other caseId passes the ratio of mt2.d to mt2.e for the receiver's fraction
                // to d, using 1 when the divisor is zero so the result is never infinite or NaN;
                // values 3 and 2 give 1.5.
                animScope.d(reference == 0.0f ? 1.0f : scaled / reference);
                animScope.e(mt2.a);
                return z15.a;
        }
    }
}
