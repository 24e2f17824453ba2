/*
 * resId is fixed at construction; b15.v compares it to decide whether a remembered painter can be
 * reused.
 */
package unnamed;

/**
 * A painter drawing a drawable resource.
 */
public final class ba3 {
    public final int resId;

    public ba3(int resId) {
        this.resId = resId;
    }
}
