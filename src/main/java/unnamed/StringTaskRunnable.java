/*
 * Defers a single handler call until the runnable runs, using the handler and string captured at
 * construction.
 */
package unnamed;

public final class StringTaskRunnable implements Runnable {
    public final int type;
    public final StringHandler target;
    public final String argument;

    public StringTaskRunnable(StringHandler handler, String str, int i) {
        this.type = i;
        this.target = handler;
        this.argument = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        String str = this.argument;
        StringHandler handler = this.target;
        // Every type value, 0, 1 or any other, leads to the same handle call with the stored
        // string, so type does not change the behaviour.
        switch (i) {
            case 0:
                handler.handle(str);
                return;
            case 1:
                handler.handle(str);
                return;
            default:
                handler.handle(str);
                return;
        }
    }
}
