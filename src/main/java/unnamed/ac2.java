/*
 * One callback, b, which receives a raw ArrayList of results.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Receives a list of results.
 */
public interface ac2 {
    void b(ArrayList items);
}
