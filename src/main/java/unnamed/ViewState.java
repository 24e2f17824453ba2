/*
 * handle only records the event, replacing the previous one; the class and method are open for
 * subclasses to extend.
 */
package unnamed;

/**
 * State of a view that reacts to input: the last event it handled.
 */
public class ViewState {
    public InputEvent lastEvent;

    public void handle(InputEvent event) {
        this.lastEvent = event;
    }
}
