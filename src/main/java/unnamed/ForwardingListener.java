/*
 * Adapts an ff3 listener so that the callbacks it receives are handed on to a wrapped ff3
 * listener, almost always with the same arguments. A is the one callback that substitutes an
 * argument: it drops the hf3 source it was given and passes the stored ni3 player instead, so the
 * wrapped listener sees events as coming from that player. Both references are set once by the
 * constructor and never reassigned, and nothing is remembered between calls.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.List;

public final class ForwardingListener implements ff3 {
   /**
    * Reported as the event source in A, in place of whatever hf3 the caller passed.
    */
   public final ni3 player;
   /**
    * Receives every forwarded call; it is not null-checked, so a null here fails with
    * NullPointerException on the first callback.
    */
   public final ff3 listener;

   /**
    * Neither argument is checked; both are kept as given for the life of this object.
    */
   public ForwardingListener(ni3 player, ff3 listener) {
      this.player = player;
      this.listener = listener;
   }

   /**
    * The source argument is ignored and the stored player is sent instead; the events object
    * passes through unchanged.
    */
   @Override
   public final void A(hf3 source, ef3 events) {
      this.listener.A(this.player, events);
   }

   @Override
   public final void B(int value, boolean flag) {
      this.listener.B(value, flag);
   }

   @Override
   public final void C(long value) {
      this.listener.C(value);
   }

   @Override
   public final void D(ik2 value) {
      this.listener.D(value);
   }

   @Override
   public final void E(ik2 value) {
      this.listener.E(value);
   }

   @Override
   public final void F(long value) {
      this.listener.F(value);
   }

   @Override
   public final void G(fu4 value, int code) {
      this.listener.G(value, code);
   }

   @Override
   public final void H() {
      this.listener.H();
   }

   @Override
   public final void I(List list) {
      this.listener.I(list);
   }

   @Override
   public final void J(int value, boolean flag) {
      this.listener.J(value, flag);
   }

   @Override
   public final void L(ge3 value) {
      this.listener.L(value);
   }

   @Override
   public final void M(df3 value) {
      this.listener.M(value);
   }

   /**
    * N and R both hand the PlaybackException to the wrapped listener as is; no error is filtered
    * here.
    */
   @Override
   public final void N(PlaybackException error) {
      this.listener.N(error);
   }

   @Override
   public final void O(xr2 value) {
      this.listener.O(value);
   }

   @Override
   public final void P(jo0 value) {
      this.listener.P(value);
   }

   @Override
   public final void Q(long value) {
      this.listener.Q(value);
   }

   @Override
   public final void R(PlaybackException error) {
      this.listener.R(error);
   }

   @Override
   public final void S(int first, int second) {
      this.listener.S(first, second);
   }

   @Override
   public final void V(boolean flag) {
      this.listener.V(flag);
   }

   @Override
   public final void a(g65 value) {
      this.listener.a(value);
   }

   @Override
   public final void b(int value) {
      this.listener.b(value);
   }

   @Override
   public final void d(boolean flag) {
      this.listener.d(flag);
   }

   @Override
   public final void e(int value) {
      this.listener.e(value);
   }

   @Override
   public final void f(int value) {
      this.listener.f(value);
   }

   @Override
   public final void g(boolean flag) {
      this.listener.o(flag);
   }

   @Override
   public final void h(int value) {
      this.listener.h(value);
   }

   @Override
   public final void i(gf3 previous, gf3 current, int code) {
      this.listener.i(previous, current, code);
   }

   @Override
   public final void l(kn value) {
      this.listener.l(value);
   }

   @Override
   public final void m(lw4 value) {
      this.listener.m(value);
   }

   @Override
   public final void o(boolean flag) {
      this.listener.o(flag);
   }

   @Override
   public final void p(int value, boolean flag) {
      this.listener.p(value, flag);
   }

   @Override
   public final void q(float value) {
      this.listener.q(value);
   }

   @Override
   public final void r(int index, ij2 value) {
      this.listener.r(index, value);
   }

   @Override
   public final void t(int value) {
      this.listener.t(value);
   }

   @Override
   public final void v(boolean flag) {
      this.listener.v(flag);
   }

   @Override
   public final void x(tf0 value) {
      this.listener.x(value);
   }

   @Override
   public final void z(sw4 value) {
      this.listener.z(value);
   }
}
