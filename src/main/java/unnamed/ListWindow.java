/*
 * Views the half-open range from i to i2 of a BaseList without copying it, adding the offset to
 * each index before it reaches the source.
 */
package unnamed;

import java.util.List;

public final class ListWindow extends AbstractRandomList {
    public final int length;
    public final int offset;
    public final BaseList source;

    public ListWindow(BaseList baseList, int i, int i2) {
        super(0);
        this.source = baseList;
        this.offset = i;
        KeyCodeConverter.checkRange(i, i2, baseList.getSize());
        this.length = i2 - i;
    }

    @Override
    public final Object get(int i) {
        KeyCodeConverter.checkElementIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final List subList(int i, int i2) {
        KeyCodeConverter.checkRange(i, i2, this.length);
        BaseList baseList = this.source;
        int i3 = this.offset;
        // Offsets add up, so nested views stay one level deep: a window at offset 2 asked for
        // subList(1, 3) becomes a window on the source over 3 to 5.
        return new ListWindow(baseList, i + i3, i3 + i2);
    }
}
