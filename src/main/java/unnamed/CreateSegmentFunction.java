/*
 * Function object of arity 2 that builds the next n84 from a long id and the previous n84,
 * matching the createSegment signature in CREATE_SEGMENT's descriptor string.
 */
package unnamed;

public final class CreateSegmentFunction extends qe1 implements fe1 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, m84.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object f(Object c, Object c2) {
        // The first argument may be any Number; only its long value is used.
        long longValue = ((Number) c).longValue();
        n84 previous = (n84) c2;
        int i = m84.a;
        return new n84(longValue, previous, 0);
    }
}
