/*
 * j pops the last entry of stack, so calling it on an empty stack throws
 * IndexOutOfBoundsException.
 */
package unnamed;

/**
 * Applies node changes to a node tree: j moves up to the current node's parent.
 */
public final class ck {
    public final java.util.ArrayList stack = new java.util.ArrayList();

    public void j() {
        stack.remove(stack.size() - 1);
    }
}
