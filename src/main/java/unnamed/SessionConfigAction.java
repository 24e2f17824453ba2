/*
 * One-argument action that marks two DeviceScanState flags and then registers the given Session
 * with its owner.
 */
package unnamed;

public final class SessionConfigAction extends FunctionBase implements DatabaseTask {
   public final boolean enabled;
   public final DeviceScanState firstFlag;
   public final ResultCallback callback;
   public final ResultKey owner;
   public final DeviceScanState secondFlag;

   public SessionConfigAction(DeviceScanState firstFlag, DeviceScanState secondFlag, ResultKey owner, boolean enabled, ResultCallback callback) {
      super(1);
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.owner = owner;
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      Session session = (Session)arg;
      // Both flags are set before register runs, so they already read true during registration and
      // stay true if it throws.
      this.firstFlag.value = true;
      this.secondFlag.value = true;
      this.owner.register(session, this.enabled, this.callback);
      return Unit.INSTANCE;
   }
}
