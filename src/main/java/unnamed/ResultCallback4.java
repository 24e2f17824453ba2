/*
 * Implementers must supply onResult and onFailure; onAttach, onShow, onHide and onChange default
 * to doing nothing.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(Session task, SessionResult result);
    void onFailure(SessionResult message);

    default void onAttach(Session task) {
    }

    default void onShow() {
    }

    default void onHide() {
    }

    default void onChange(Session player, boolean playing) {
    }
}
