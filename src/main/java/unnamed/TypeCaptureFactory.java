/*
 * Creates a capture tied to this factory, chosen by the kind given at construction: 0 gives a
 * standard capture and any other kind a bitmap cache key.
 */
package unnamed;

public final class TypeCaptureFactory extends CaptureFactoryBase {
    public final int kind;

    public TypeCaptureFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    public final TypeCapture create() {
        switch (this.kind) {
            case 0:
                return new StandardCapture(this);
            default:
                return new BitmapCacheKey(this);
        }
    }
}
