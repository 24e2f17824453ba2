/*
 * Immutable record of a finished continuation: its result, an optional cancel handler and
 * cancellation action, an idempotent-resume value and a cancel cause. Equality, hashing and the
 * text form all cover these five fields in the same order. Two helpers take a bit mask to choose
 * values. In the copy helper a set bit keeps this object's field. In the short constructor a set
 * bit nulls the argument, and that constructor always leaves the resume value null.
 */
package unnamed;

public final class CompletedContinuation {
    public final Throwable cancelCause;
    public final CancelCallback cancelHandler;
    public final Object idempotentResume;
    public final CancellationAction onCancellation;
    public final Object result;


    /**
     * Bit 2 keeps this object's cancel handler instead of the argument, and bit 16 keeps its
     * cancel cause; result, action and resume value are always carried over. For example, mask 2
     * with a new cause gives a copy that differs only in its cause.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, CancelCallback handler, Throwable th, int i) {
        CancelCallback cancelHandler = (i & 2) != 0 ? completedContinuation.cancelHandler : handler;
        Throwable cancelCause = (i & 16) != 0 ? completedContinuation.cancelCause : th;
        Object obj = completedContinuation.result;
        CancellationAction action = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        return new CompletedContinuation(obj, cancelHandler, action, obj2, cancelCause);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        if (!ObjectUtils.areEqual(this.result, completedContinuation.result) || !ObjectUtils.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !ObjectUtils.areEqual(this.onCancellation, completedContinuation.onCancellation) || !ObjectUtils.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !ObjectUtils.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in the order equals checks them, with multiplier 31 and null counted as 0,
     * so objects that are equal under equals hash alike.
     */
    public final int hashCode() {
        Object obj = this.result;
        int iHashCode = 0;
        int iHashCode2 = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelCallback handler = this.cancelHandler;
        int iHashCode3 = (iHashCode2 + (handler == null ? 0 : handler.hashCode())) * 31;
        CancellationAction action = this.onCancellation;
        int iHashCode4 = (iHashCode3 + (action == null ? 0 : action.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int iHashCode5 = (iHashCode4 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            iHashCode = th.hashCode();
        }
        return iHashCode5 + iHashCode;
    }

    public final String toString() {
        Object obj = this.result;
        CancelCallback handler = this.cancelHandler;
        CancellationAction action = this.onCancellation;
        Object obj2 = this.idempotentResume;
        Throwable th = this.cancelCause;
        StringBuilder sb = new StringBuilder("CompletedContinuation(result=");
        sb.append(obj);
        sb.append(", cancelHandler=");
        sb.append(handler);
        sb.append(", onCancellation=");
        sb.append(action);
        sb.append(", idempotentResume=");
        sb.append(obj2);
        sb.append(", cancelCause=");
        sb.append(th);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bits 2, 4 and 16 replace the handler, the action and the cause with null, and the resume
     * value is always null here. For example, mask 18 keeps only the result and the given action.
     */
    public CompletedContinuation(Object obj, CancelCallback handler, CancellationAction action, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : action, (Object) null, (i & 16) != 0 ? null : th);
    }

    public CompletedContinuation(Object obj, CancelCallback handler, CancellationAction action, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = action;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
