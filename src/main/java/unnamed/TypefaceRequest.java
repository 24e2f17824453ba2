/*
 * Keeps the callback of a font request; the field is typed Object, but the constructor accepts
 * only a TypefaceCallback.
 */
package unnamed;

/**
 * A font request and the callback that receives its typeface.
 */
public final class TypefaceRequest {
    public final Object callback;

    public TypefaceRequest(TypefaceCallback callback) {
        this.callback = callback;
    }
}
