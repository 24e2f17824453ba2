package unnamed;

/**
 * An immutable list of file-format brand codes (four-character codes packed in ints).
 */
public final class BrandList {
    public static final BrandList EMPTY = new BrandList(new int[0]);

    private final int[] brands;
    public final int count;

    public BrandList(int[] brands) {
        this.brands = brands;
        this.count = brands.length;
    }

    public int get(int index) {
        return brands[index];
    }
}
