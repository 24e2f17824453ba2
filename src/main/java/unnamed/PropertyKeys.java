/*
 * Static holders of restore functions; value and duration cast the saved object to Number, so a
 * saved Integer 5 or Long 5 both restore through longValue as 5L.
 */
package unnamed;

/**
 * The restore functions of saved style values.
 */
public final class PropertyKeys {
    public static final ConverterHolder elementState = new ConverterHolder((Invoker) ElementState::new);
    public static final ConverterHolder list = new ConverterHolder(new DispatchingFunction(17));
    public static final ConverterHolder bounds = new ConverterHolder(new DispatchingFunction(18));
    public static final Saver value = new Saver(saved -> new StateDefaults(((Number) saved).longValue()));
    public static final FieldRef duration = new FieldRef((Invoker) saved -> new DurationValue(((Number) saved).longValue()));

    private PropertyKeys() {}

    /** A saver whose converter restores a value. */
    public static final class Saver {
        /**
         * Fixed at construction; it turns a saved object back into its value.
         */
        public final Invoker converter;

        public Saver(Invoker converter) {
            this.converter = converter;
        }
    }
}
