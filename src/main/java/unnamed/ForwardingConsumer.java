/*
 * Delivers one stored load event to a listener, calling u when kind is 0 and s for any other kind.
 * Both calls pass the source's m, its n cast to mp2, the event and the media period id, so the
 * listener receives the same arguments either way.
 */
package unnamed;

public final class ForwardingConsumer implements zc0 {
    public final int kind;
    public final dd1 source;
    public final n82 loadEvent;
    public final xj2 mediaPeriodId;

    public ForwardingConsumer(dd1 source, n82 loadEvent, xj2 mediaPeriodId, int kind) {
        this.kind = kind;
        this.source = source;
        this.loadEvent = loadEvent;
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        xj2 periodId = this.mediaPeriodId;
        n82 event = this.loadEvent;
        dd1 origin = this.source;
        sp2 listener = (sp2) obj;
        switch (i) {
            case 0:
                listener.u(origin.m, (mp2) origin.n, event, periodId);
                break;
            default:
                listener.s(origin.m, (mp2) origin.n, event, periodId);
                break;
        }
    }
}
