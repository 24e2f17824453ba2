/*
 * Runnable that passes a stored exception to the ErrorCallback held in holder.secondary. Type 0
 * calls onError, and any other type calls onFailure.
 */
package unnamed;

public final class ErrorDeliveryRunnable implements Runnable {
    public final int type;
    public final MultiRoleHolder holder;
    public final Exception error;

    public ErrorDeliveryRunnable(MultiRoleHolder multiRoleHolder, Exception exc, int i) {
        this.type = i;
        this.holder = multiRoleHolder;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast to ErrorCallback happens at run time, so holder.secondary must hold one when
        // the runnable runs.
        switch (this.type) {
            case 0:
                ErrorCallback errorCallback = (ErrorCallback) this.holder.secondary;
                String info = FutureUtils.INFO;
                errorCallback.onError(this.error);
                break;
            default:
                ErrorCallback errorCallback2 = (ErrorCallback) this.holder.secondary;
                String info2 = FutureUtils.INFO;
                errorCallback2.onFailure(this.error);
                break;
        }
    }
}
