/*
 * Wraps a ListIterator over a source list and passes each element it returns through the source's
 * transform function. Position queries go straight to the backing iterator, while add and set
 * always throw, so the view cannot be changed through it. The type value tells map which of two
 * list classes the source is.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends MappingIterator implements ListIterator
{
    public final int type;
    public final AbstractList source;
    
    public MappingListIterator(final AbstractList source, final ListIterator iterator, final int type) {
        super(iterator);
        this.type = type;
        this.source = source;
    }
    
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    public final boolean hasPrevious() {
        return ((ListIterator)super.backing).hasPrevious();
    }
    
    public final int nextIndex() {
        return ((ListIterator)super.backing).nextIndex();
    }
    
    public final Object previous() {
        return this.map(((ListIterator)super.backing).previous());
    }
    
    public final int previousIndex() {
        return ((ListIterator)super.backing).previousIndex();
    }
    
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object map(final Object o) {
        // Type 0 treats the source as a MappedList and any other value as a MappedListView, so the
        // source passed in must match the type or mapping throws ClassCastException.
        switch (type) {
            default: {
                return ((MappedListView)source).function.transform(o);
            }
            case 0: {
                return ((MappedList)source).function.transform(o);
            }
        }
    }
}
