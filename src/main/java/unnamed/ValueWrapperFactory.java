/*
 * Value provider whose a wraps any object in a ProvidedValue, passing true as the third argument
 * exactly when the object is null.
 */
package unnamed;

public final class ValueWrapperFactory extends ValueProviderBase {
    @Override
    public final ProvidedValue a(Object obj) {
        return new ProvidedValue(this, obj, obj == null, null, null, false);
    }

    public ValueWrapperFactory(ContentSupplier contentSupplier) {
        super(contentSupplier);
    }
}
