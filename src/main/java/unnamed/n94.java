package unnamed;

/**
 * A session result code.
 */
public final class n94 {
    public final int resultCode;

    public n94(int resultCode) {
        this.resultCode = resultCode;
    }
}
