package unnamed;

/** Box layout: children placed by a bias alignment. */
public final class BoxAlignment {
    private BoxAlignment() {}

    /** A bias alignment: -1 is start/top, 0 centre, 1 end/bottom. */
    public static final class Alignment {
        public final float horizontalBias;
        public final float verticalBias;

        public Alignment(float horizontalBias, float verticalBias) {
            this.horizontalBias = horizontalBias;
            this.verticalBias = verticalBias;
        }

        /** Offset of an item of size within space, along one axis with the given bias. */
        public static int align(int size, int space, float bias) {
            return Math.round((space - size) / 2.0F * (1.0F + bias));
        }
    }

    public static LayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
