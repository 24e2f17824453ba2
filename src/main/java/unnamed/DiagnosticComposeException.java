/*
 * RuntimeException whose only content is the snapshot it carries.
 */
package unnamed;

/** Attached as a suppressed exception to carry the composition diagnostics of a crash. */
public final class DiagnosticComposeException extends RuntimeException {
    public final DiagnosticSnapshot snapshot;

    public DiagnosticComposeException(DiagnosticSnapshot snapshot) {
        // Passing false for suppression and a writable stack trace skips capturing a trace, which
        // keeps the exception cheap.
        super("Composition diagnostics", null, false, false);
        this.snapshot = snapshot;
    }
}
