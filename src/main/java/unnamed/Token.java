/*
 * Implementers receive onRead with each state object read in an observed snapshot.
 */
package unnamed;

/**
 * Observes the state reads in a snapshot.
 */
public interface Token {
    void onRead(Object state);
}
