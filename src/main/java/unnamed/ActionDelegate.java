/*
 * Forwards each sample to its owner's dispatch, passing the fixed target together with the
 * incoming painter and timeline.
 */
package unnamed;

public final class ActionDelegate implements DataSink {
    public final Object target;
    public final Dispatcher2 owner;

   public ActionDelegate (Dispatcher2 owner , Object target ) {
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void onSample (Painter3 painter , Timeline timeline ) {
      this.owner.dispatch(this.target, painter, timeline);
   }
}
