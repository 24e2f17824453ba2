/*
 * A callback that takes a ResultKey and a ResultValue and returns nothing.
 */
package unnamed;

public interface Callback2 {

    void accept(ResultKey arg1, ResultValue arg2);
}
