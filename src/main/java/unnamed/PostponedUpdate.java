/*
 * Only currentPos can change after construction; posInOwnerList and removal stay as given, with
 * removal marking which kind of end this is.
 */
package unnamed;

/**
 * A move whose other end has not been reached yet while dispatching a diff.
 */
public final class PostponedUpdate {
    public final int posInOwnerList;
    public int currentPos;
    public final boolean removal;

    public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
