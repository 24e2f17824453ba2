/*
 * Turns pointer event data into an InternalEvent, using a position calculator.
 */
package unnamed;

/** Makes the pointer changes of an event. */
public interface ChangeEventProducer {
    InternalEvent produce(PointerEventData event, PositionCalculator calculator);
}
