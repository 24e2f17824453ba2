/*
 * Contract pairing a CallHandle factory with a step that writes the header.
 */
package unnamed;

/** Creates calls, and writes the stream header before data. */
public interface CallCreator {
    CallHandle createCall();

    void writeHeader();
}
