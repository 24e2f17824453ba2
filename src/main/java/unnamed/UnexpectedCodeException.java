/*
 * Wraps any throwable as an unchecked exception with a fixed message.
 */
package unnamed;

public final class UnexpectedCodeException extends RuntimeException {
  public UnexpectedCodeException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
