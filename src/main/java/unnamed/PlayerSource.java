/*
 * Holder of three object slots, state, data and sink, whose meaning depends on which constructor
 * filled them. Each group of methods casts the slots to its own types. These groups cover Uri and
 * clip accessors, a per-thread value store, extractor selection for a media input, a buffering
 * check that follows a chain of sources, swapping a placeholder view, and a drag target among
 * anchors. Callers must use the constructor that fills the slots expected by the methods they
 * call, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;
import androidx.media3.ui.PlayerControlView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.database.AppDatabase;

import java.io.EOFException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerSource implements ng4, bt1, se1 {
    public Object state;
    public final Object data;
    public Object sink;

    /**
     * Builds a processor array from the given processors followed by a new bd4 and a ki4 set to
     * rates 1.0 with unset formats. The bd4 and ki4 are also kept in sink and state. Example:
     * three processors give an array of five.
     */
    public PlayerSource(lo... processors) {
        bd4 extraProcessor = new bd4();
        ki4 speedProcessor = new ki4();
        speedProcessor.c = 1.0f;
        speedProcessor.d = 1.0f;
        jo unsetFormat = jo.e;
        speedProcessor.e = unsetFormat;
        speedProcessor.f = unsetFormat;
        speedProcessor.g = unsetFormat;
        speedProcessor.h = unsetFormat;
        speedProcessor.k = lo.a;
        speedProcessor.l = lo.a;
        speedProcessor.b = -1;
        this.data = new lo[processors.length + 2];
        System.arraycopy(processors, 0, (lo[]) this.data, 0, processors.length);
        this.sink = extraProcessor;
        this.state = speedProcessor;
        ((lo[]) this.data)[processors.length] = extraProcessor;
        ((lo[]) this.data)[processors.length + 1] = speedProcessor;
    }

    public PlayerSource(Object data, Object sink, Object state) {
        this.data = data;
        this.sink = sink;
        this.state = state;
    }

    /**
     * Links to a parent through sink, which isBuffering follows, and records owner.l in state when
     * constructed.
     */
    public PlayerSource(x05 owner, PlayerSource parent) {
        this.data = owner;
        this.sink = parent;
        this.state = owner.l;
    }

    public PlayerSource(p41 factory) {
        this.data = factory;
    }

    public PlayerSource(Runnable runnable) {
        this.sink = new CopyOnWriteArrayList();
        this.state = new HashMap();
        this.data = runnable;
    }

    public PlayerSource(AppDatabase database) {
        this.sink = new DateConverter(16);
        this.state = new CallbackHolder(20);
        this.data = database;
    }

    /**
     * The marker argument is not stored; it only separates this constructor from the
     * three-argument one that takes the fields in a different order.
     */
    public PlayerSource(Object state, Object data, Object sink, boolean marker) {
        this.state = state;
        this.data = data;
        this.sink = sink;
    }

    /**
     * Sets up the per-thread store: data holds the current nt4 table in an AtomicReference
     * starting at qg0.d, and sink is used only as a lock. The value for the thread id equal to
     * qt4.a lives in state.
     */
    public PlayerSource() {
        this.data = new AtomicReference(qg0.d);
        this.sink = new Object();
    }

    @Override
    public Uri a() {
        return (Uri) this.data;
    }

    @Override
    public void b() {
    }

    @Override
    public Uri c() {
        return (Uri) this.state;
    }

    @Override
    public ClipDescription d() {
        return (ClipDescription) this.sink;
    }

    @Override
    public Object e() {
        return null;
    }

    public Object getValue2() {
        long threadId = l94.i();
        // Reads take no lock. Other threads look up their slot in the current table and get null
        // when they have none.
        if (threadId != qt4.a) {
            nt4 values = (nt4) ((AtomicReference) this.data).get();
            int slot = values.a(threadId);
            if (slot >= 0) {
                return values.c[slot];
            }
            return null;
        }
        return this.state;
    }

    public void setValue(Object value) {
        long threadId = l94.i();
        if (threadId == qt4.a) {
            this.state = value;
            return;
        }
        // Writes from other threads lock sink so that two threads cannot both replace the table
        // and lose an entry. An existing slot is updated in place, and a missing one produces a
        // new table from b.
        synchronized (this.sink) {
            nt4 values = (nt4) ((AtomicReference) this.data).get();
            int slot = values.a(threadId);
            if (slot >= 0) {
                values.c[slot] = value;
            } else {
                ((AtomicReference) this.data).set(values.b(threadId, value));
            }
        }
    }

    public long getPosition() {
        ak0 input = (ak0) this.state;
        // Returns -1 until selectExtractor has created an input.
        return input != null ? input.o : -1L;
    }

    /**
     * Each call wraps the reader in a new input, but an extractor is chosen only once and later
     * calls reuse sink. A single candidate is taken without sniffing. Otherwise each candidate's c
     * is asked in turn, the first to accept wins, and q is reset to 0 after every attempt. A
     * candidate that reaches end of input is skipped. If none accepts, the exception lists every
     * candidate name and carries what each one's e reported.
     */
    public void selectExtractor(kh0 dataReader, Uri uri, Map map, long j, long j2, ap3 output) throws UnrecognizedInputFormatException {
        ak0 input = new ak0(dataReader, j, j2);
        this.state = input;
        if (((m41) this.sink) != null) {
            return;
        }
        m41[] extractors = ((p41) this.data).e(uri, map);
        int length = extractors.length;
        sq1 ignored = vq1.m;
        qg1.h(length, "expectedSize");
        rq1 builder = new rq1(length);
        if (extractors.length == 1) {
            this.sink = extractors[0];
        } else {
            for (m41 extractor : extractors) {
                try {
                    if (extractor.c(input)) {
                        this.sink = extractor;
                        input.q = 0;
                        break;
                    }
                    builder.d(extractor.e());
                } catch (EOFException e) {
                    // end of input while sniffing: go on with the next extractor
                } catch (Throwable e) {
                    // Before rethrowing, pg1.A receives whether an extractor was found or the
                    // position is still at j, and q is rewound.
                    pg1.A(((m41) this.sink) != null || input.o == j);
                    input.q = 0;
                    throw e;
                }
                pg1.A(((m41) this.sink) != null || input.o == j);
                input.q = 0;
            }
            if (((m41) this.sink) == null) {
                String string = "None of the available extractors (" + new xc0(", ").b(ux.r0(new FragmentLog(17), vq1.k(extractors)))
                        + ") could read the stream.";
                uri.getClass();
                throw new UnrecognizedInputFormatException(string, builder.f());
            }
        }
        ((m41) this.sink).f(output);
    }

    public boolean isBuffering() {
        PlayerSource next;
        // Reports buffering while the observed value differs from state, or while any source
        // further along the sink chain does the same; a null sink ends the chain.
        return ((zk4) this.data).getValue() != this.state || ((next = (PlayerSource) this.sink) != null && next.isBuffering());
    }

    @Override
    public float j(float availableVelocity, float previousVelocity) {
        // Always returns zero, whatever velocities are given.
        return 0.0f;
    }

    @Override
    public void k(Object button) {
        // Puts the given button in place of the placeholder at the same child index, reusing the
        // placeholder's layout params and fixed id. The button is made visible and passed to the
        // control view's l.h. Without layout params nothing is swapped and only a message is
        // logged.
        View view = (View) button;
        ViewGroup viewGroup = (ViewGroup) this.sink;
        View placeholder = (View) this.data;
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        if (layoutParams != null) {
            view.setId(R.id.exo_media_route_button_placeholder);
            view.setLayoutParams(layoutParams);
            int index = viewGroup.indexOfChild(placeholder);
            viewGroup.removeView(placeholder);
            viewGroup.addView(view, index);
            view.setVisibility(View.VISIBLE);
            ((PlayerControlView) this.state).l.h(view, true);
            return;
        }
        FragmentLog.p("The media route button placeholder missing layout params.");
    }

    public void reportError(String message, String err) {
        // Passes the message and error to RoomHelper.A inside a qr0 of kind 3, with the flags
        // false and true.
        RoomHelper.A((z04) this.data, false, true, new qr0(3, message, err));
    }

    @Override
    public float n(float value) {
        sa anchors = (sa) this.data;
        float current = anchors.j();
        // Picks the target anchor from the current offset and the given value. If anchors.b
        // rejects that target, the current value d is used instead. The result is the distance
        // from the current offset to that anchor. Example: an offset of 100 and an anchor at 250
        // return 150.
        Object target = l41.d(anchors.e(), current, value, (rd1) this.sink, (p9) this.state);
        Object resolved = !((Boolean) anchors.b.invoke(target)).booleanValue() ? anchors.d.getValue() : target;
        return anchors.e().c(resolved) - current;
    }

    /**
     * Hides the data view for any failure reason.
     */
    @Override
    public void t(Throwable reason) {
        ((View) this.data).setVisibility(View.GONE);
    }
}
