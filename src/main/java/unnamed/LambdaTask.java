/*
 * Packs many small, unrelated actions into one pd1 implementation: a() reads kind and dispatches
 * to one branch, which casts receiver and argument to the types that branch expects and runs its
 * action. The three fields are fixed at construction, so whoever creates an instance must pair
 * each kind with objects of matching types, or the casts in a() throw ClassCastException. Most
 * branches return the shared z15.a unit value; a few return a computed object, Boolean.TRUE, or
 * null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.lan.LanReceiverService;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class LambdaTask implements pd1 {
   public final Object receiver;
   public final Object argument;
   /**
    * Selects the branch in a(): 0 to 22 each have a case, and every other value reaches the
    * default.
    */
   public final int kind;

   public LambdaTask(int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      // Set only by kind 6, to the place where its search found the argument.
      q43 slotPosition = null;
      // Left null unless a branch assigns it; kinds 5, 6 and 21 return it as their no-result
      // value.
      Object result = null;
      z15 unit = z15.a;
      Object argument = this.argument;
      Object receiver = this.receiver;
      switch (kind) {
         case 0:
            return sb.c((sb) receiver, (KeyEvent) argument);
         case 1: {
            t44 scrollState = (t44) receiver;
            zb accessibility = (zb) argument;
            g44 horizontalRange = scrollState.p;
            g44 verticalRange = scrollState.q;
            Float lastHorizontal = scrollState.n;
            Float lastVertical = scrollState.o;
            // Each delta is the range's current value minus the value recorded on the previous
            // call, or 0 when the range or the record is missing; e.g. a recorded 10.0 and a
            // current 25.0 give 15.0.
            float horizontalDelta = horizontalRange != null && lastHorizontal != null ? ((Number) horizontalRange.a.a()).floatValue() - lastHorizontal.floatValue() : 0.0F;
            float verticalDelta = verticalRange != null && lastVertical != null ? ((Number) verticalRange.a.a()).floatValue() - lastVertical.floatValue() : 0.0F;
            // Bounds, invalidation and range updates run only when something moved; the recorded
            // values below are refreshed either way.
            if (horizontalDelta != 0.0F || verticalDelta != 0.0F) {
               int nodeId = accessibility.A(scrollState.l);
               b84 firstNode = (b84) accessibility.s().b(accessibility.v);
               if (firstNode != null) {
                  // An IllegalStateException from the bounds update is dropped, so the second node
                  // and the invalidation still run.
                  try {
                     s3 firstInfo = accessibility.x;
                     if (firstInfo != null) {
                        Rect rect = accessibility.k(firstNode);
                        firstInfo.a.setBoundsInScreen(rect);
                     }
                  } catch (IllegalStateException e) {
                     // ignored
                  }
               }
               b84 secondNode = (b84) accessibility.s().b(accessibility.w);
               if (secondNode != null) {
                  try {
                     s3 secondInfo = accessibility.y;
                     if (secondInfo != null) {
                        Rect rect = accessibility.k(secondNode);
                        secondInfo.a.setBoundsInScreen(rect);
                     }
                  } catch (IllegalStateException e) {
                     // ignored
                  }
               }
               accessibility.o.invalidate();
               b84 scrolledNode = (b84) accessibility.s().b(nodeId);
               if (scrolledNode != null) {
                  z74 semanticsNode = scrolledNode.a;
                  if (semanticsNode != null) {
                     g12 layoutNode = semanticsNode.c;
                     // Ranges are stored against nodeId only when the scrolled node still has both
                     // a semantics node and a layout node.
                     if (layoutNode != null) {
                        if (horizontalRange != null) {
                           accessibility.A.i(nodeId, horizontalRange);
                        }
                        if (verticalRange != null) {
                           accessibility.B.i(nodeId, verticalRange);
                        }
                        accessibility.w(layoutNode);
                     }
                  }
               }
            }
            // Recording the current values makes the next call's deltas relative to this one.
            if (horizontalRange != null) {
               scrollState.n = (Float) horizontalRange.a.a();
            }
            if (verticalRange != null) {
               scrollState.o = (Float) verticalRange.a.a();
            }
            return unit;
         }
         case 2: {
            ((c20) receiver).d((Float) argument);
            return unit;
         }
         case 3: {
            oq owner = (oq) receiver;
            i12 node = (i12) argument;
            owner.F = owner.A.a(node.l.S(), node.getLayoutDirection(), node);
            return unit;
         }
         case 4: {
            af0 scope = (af0) receiver;
            uv4 state = (uv4) argument;
            // TRUE is returned once the kt built from state has been passed to lv1.D.
            lv1.D(scope, null, new kt(state, null, 0), 3);
            return Boolean.TRUE;
         }
         case 5: {
            pd1 provider = (pd1) receiver;
            b33 node = (b33) argument;
            // A non-null value from the provider wins; otherwise the node is used only when H0().y
            // is true, and if not, the result is null.
            if (provider != null) {
               et3 provided = (et3) provider.a();
               if (provided != null) {
                  return provided;
               }
            }
            if (!node.H0().y) {
               node = null;
            }
            if (node != null) {
               result = b15.c(0L, kv1.v(node.n));
            }
            return result;
         }
         // Finds the first place argument occurs in the composition's slot table, either as the
         // object itself or wrapped in an ef1 whose a field is argument, then builds the path to
         // that place.
         case 6: {
            ze1 composition = ((aa0) receiver).l;
            uf4 table = composition.c;
            tf4 reader = table.c();
            int group = 0;
            searchDone: {
               groupFound: {
                  try {
                     int nextGroup;
                     scan: for (; group < table.m; group = nextGroup) {
                        checkSlots: {
                           // A group's own object is checked before its slots; a match there
                           // records no slot index.
                           if (reader.l(group)) {
                              Object groupObject = reader.n(group);
                              if (groupObject != argument) {
                                 ef1 wrapper;
                                 if (groupObject instanceof ef1) {
                                    wrapper = (ef1) groupObject;
                                 } else {
                                    wrapper = null;
                                 }
                                 if ((wrapper != null ? wrapper.a : null) != argument) {
                                    break checkSlots;
                                 }
                              }
                              slotPosition = new q43(group, null);
                              break groupFound;
                           }
                        }
                        int[] groupData = reader.b;
                        int slotStart = wf4.b(groupData, group);
                        nextGroup = group + 1;
                        // Slot count is the int at offset 4 of the next group's five-int record
                        // minus slotStart, or reader.e minus slotStart for the last group; e.g. 15
                        // and 12 give 3 slots.
                        int slotCount = (nextGroup < reader.c ? groupData[nextGroup * 5 + 4] : reader.e) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                           Object slotObject = reader.h(group, slot);
                           if (slotObject != argument) {
                              ef1 wrapper;
                              if (slotObject instanceof ef1) {
                                 wrapper = (ef1) slotObject;
                              } else {
                                 wrapper = null;
                              }
                              if ((wrapper != null ? wrapper.a : null) != argument) {
                                 slot++;
                                 continue;
                              }
                           }
                           slotPosition = new q43(group, slot);
                           result = slotPosition;
                           break scan;
                        }
                     }
                     break searchDone;
                  } finally {
                     // The reader is released on every exit, including when the scan throws.
                     reader.c();
                  }
               }
               // Only a group-level match reaches here; a slot match has already set result.
               result = slotPosition;
            }
            List path;
            if (result != null) {
               int groupIndex = slotPosition.a;
               Integer slotIndex = slotPosition.b;
               // A second reader is opened to build the path and is released the same way.
               tf4 pathReader = table.c();
               ArrayList entries;
               try {
                  entries = b15.B(pathReader, groupIndex, slotIndex);
               } finally {
                  pathReader.c();
               }
               path = q50.Q1(entries, composition.D());
            } else {
               // With no match the path is l01.l, still paired with composition.C.
               path = l01.l;
            }
            return new f90(path, composition.C);
         }
         case 7:
            ((gy3) receiver).q((t71) argument);
            return unit;
         case 8:
            ((tu3) receiver).l = ((o81) argument).A0();
            return unit;
         case 9:
            ((tu3) receiver).l = zn.f((r81) argument, ed3.a);
            return unit;
         case 10:
            ((dk1) receiver).d((zt2) argument);
            return unit;
         case 11: {
            LanReceiverService service = (LanReceiverService) receiver;
            iz1 listener = (iz1) argument;
            ListenableFuture<MediaBrowser> browserFuture = service.browserFuture;
            // Futures.getUnchecked blocks until the browser future is done and throws an unchecked
            // exception if it failed or was cancelled, so the listener is only added to a browser
            // that was obtained.
            Futures.getUnchecked(browserFuture).addListener(listener);
            return unit;
         }
         case 12: {
            g12 layoutNode = (g12) receiver;
            tu3 holder = (tu3) argument;
            cb1 nodes = layoutNode.P;
            // The walk is skipped unless bit 8 is set in the o flags of nodes.h.
            if ((((zt2) nodes.h).o & 8) != 0) {
               for (zt2 node = (nq4) nodes.c; node != null; node = node.p) {
                  // Each node with bit 8 in n is expanded depth-first, with pending as an explicit
                  // stack for branches.
                  if ((node.n & 8) != 0) {
                     zt2 current = node;
                     hy2 pending = null;
                     while (current != null) {
                        if (current instanceof x74) {
                           x74 semantics = (x74) current;
                           // When w() is true, holder.l is replaced by a fresh v74 with o set, and
                           // later nodes write into that one.
                           if (semantics.w()) {
                              v74 config = new v74();
                              holder.l = config;
                              config.o = true;
                           }
                           if (semantics.k0()) {
                              ((v74) holder.l).n = true;
                           }
                           semantics.i0((g84) holder.l);
                        } else if ((current.n & 8) != 0 && current instanceof kn0) {
                           zt2 child = ((kn0) current).A;
                           int matches = 0;
                           for (; child != null; child = child.q) {
                              if ((child.n & 8) != 0) {
                                 if (++matches == 1) {
                                    current = child;
                                 } else {
                                    if (pending == null) {
                                       pending = new hy2(new zt2[16]);
                                    }
                                    if (current != null) {
                                       pending.b(current);
                                       current = null;
                                    }
                                    pending.b(child);
                                 }
                              }
                           }
                           if (matches == 1) {
                              continue;
                           }
                        }
                        // The next node comes from uc4.e(pending); a null result ends the walk
                        // from this node.
                        current = uc4.e(pending);
                     }
                  }
               }
            }
            return unit;
         }
         case 13: {
            ho0 lazyValue = (ho0) receiver;
            tl0 owner = (tl0) argument;
            i93 value = (i93) lazyValue.getValue();
            dd1 wrapped = new dd1((eu1) ((e32) owner.d.q).getValue(), value);
            return new j93(owner, value, wrapped);
         }
         case 14: {
            c34 first = (c34) receiver;
            b34 second = (b34) argument;
            return new s42(first, m01.l, second);
         }
         case 15: {
            ArrayAdapter adapter = (ArrayAdapter) receiver;
            AutoCompleteTextView view = (AutoCompleteTextView) argument;
            // Passing null to the filter drops any text constraint so every entry shows; an empty
            // adapter shows nothing.
            if (adapter.getCount() > 0) {
               adapter.getFilter().filter(null);
               view.showDropDown();
            }
            return unit;
         }
         case 16: {
            hc2 state = (hc2) argument;
            vn0 density = uc4.S(state).I;
            state.B.g();
            int height = state.C.g();
            // The returned height is a third of C's value; e.g. 900 gives 300.0F before he2.H.
            return he2.H(0.33333334F * height);
         }
         case 17: {
            mc4 sheetState = (mc4) receiver;
            af0 scope = (af0) argument;
            // The ht2 task is passed to lv1.D only when d.b accepts PartiallyExpanded; TRUE is
            // returned either way.
            if ((Boolean) sheetState.d.b.invoke(nc4.PartiallyExpanded)) {
               lv1.D(scope, null, new ht2(sheetState, null, 7), 3);
            }
            return Boolean.TRUE;
         }
         case 18: {
            av1 counterHolder = (av1) receiver;
            vs3 task = (vs3) argument;
            // The task runs only while the counter reads 0.
            if (((jn) counterHolder.l).get() == 0) {
               task.a();
            }
            return unit;
         }
         case 19: {
            cy2 first = (cy2) receiver;
            cy2 second = (cy2) argument;
            first.setValue(null);
            second.setValue(null);
            return unit;
         }
         case 20: {
            yx2 set = (yx2) receiver;
            ca0 consumer = (ca0) argument;
            Object[] elements = set.b;
            long[] metadata = set.a;
            // Each long in metadata packs eight one-byte tags for eight elements; lastIndex stops
            // the scan one word before the end of the array.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
               int index = 0;
               while (true) {
                  long word = metadata[index];
                  // Words that fail this test have every tag at 128 or above, so no element in
                  // them is consumed and they are skipped whole.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // count is 8 except at index == lastIndex, where ~0 >>> 31 is 1 and count
                     // drops to 7, which ends the scan after that word.
                     int count = 8 - (~(index - lastIndex) >>> 31);
                     for (int slot = 0; slot < count; slot++) {
                        // Only elements whose tag is below 128 are passed to consumer; the shift
                        // then brings the next tag down.
                        if ((0xffL & word) < 128L) {
                           consumer.z(elements[(index << 3) + slot]);
                        }
                        word >>= 8;
                     }
                     if (count != 8) {
                        return unit;
                     }
                  }
                  if (index == lastIndex) {
                     return unit;
                  }
                  index++;
               }
            }
            return unit;
         }
         case 21: {
            fv3 regex = (fv3) receiver;
            String input = (String) argument;
            Matcher matcher = regex.l.matcher(input);
            // find(0) resets the matcher and searches from the start of input; no match returns
            // null.
            return matcher.find(0) ? new pc2(matcher, input) : result;
         }
         case 22:
            ((b0) receiver).removeOnAttachStateChangeListener((eb1) argument);
            return unit;
         default:
            ((z52) receiver).h((zb1) argument);
            return unit;
      }
   }
}
