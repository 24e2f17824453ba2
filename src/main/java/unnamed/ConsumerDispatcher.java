/*
 * Carries one PlayerEventData to two kinds of receiver. As a listener event it calls onPlayerData
 * on the given PlayerListener, making the same call for every kind value. As a value consumer it
 * delivers the data to a Track.
 */
package unnamed;

public final class ConsumerDispatcher implements ListenerEvent, ValueConsumer {
    public final int kind;
    public final PlayerEventData data;

    public ConsumerDispatcher(PlayerEventData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void invoke(Object obj) {
        PlayerEventData eventData = this.data;
        switch (this.kind) {
            case 0:
                ((PlayerListener) obj).onPlayerData(eventData);
                return;
            default:
                ((PlayerListener) obj).onPlayerData(eventData);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        ((Track) obj).deliver(this.data);
    }
}
