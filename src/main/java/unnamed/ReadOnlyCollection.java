/*
 * Base for unmodifiable collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply contains, createIterator and isPartialView. toArray fills arrays through
 * copyInto, which walks createIterator, unless the array is too small and the subclass exposes a
 * backing array through internalArray with start and end bounds. toImmutableList builds a list
 * from that array output.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection
    extends AbstractCollection
    implements Serializable
{
    /**
     * Zero-length prototype passed by toArray(), so a new Object[] of the right size is made; an
     * empty collection returns this shared array itself.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object o);

    /**
     * Writes elements starting at offset and returns the index after the last one; the caller must
     * size destination. Example: offset 2 with three elements fills slots 2 to 4 and returns 5.
     */
    public int copyInto(int offset, Object destination[])
    {
        Iterator iterator = createIterator();
        while (iterator.hasNext()) 
        {
            destination[offset] = iterator.next();
            offset++;
        }
        return offset;
    }

    public abstract ReadOnlyIterator createIterator();

    @Override
    public final boolean add(Object obj)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator()
    {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray()
    {
        return toArray(EMPTY_ARRAY);
    }


    @Override
    public final Object[] toArray(Object array[])
    {
        // Fails with NullPointerException on a null array.
        array.getClass();
        int size = size();
        if (array.length < size)
        {
            Object internal[] = internalArray();
            if (internal != null)
            {
                // A backing array is copied directly, in the runtime type of the given array.
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), array.getClass());
            }
            if (array.length != 0)
            {
                // Shrinking to zero keeps the component type, so the copy below makes a new array
                // of that type with size slots. Example: a String[1] for three elements yields a
                // new String[3].
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else
        if (array.length > size)
        {
            // The slot after the last element is set to null, as Collection.toArray requires.
            array[size] = null;
        }
        copyInto(0, array);
        return array;
    }

    public abstract boolean isPartialView();

    /**
     * Null by default, so the start and end methods below are called only for subclasses that
     * return an array.
     */
    public Object[] internalArray()
    {
        return null;
    }

    public int internalArrayEnd()
    {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator()
    {
        return createIterator();
    }

    public ReadOnlyList toImmutableList()
    {
        // Empty collections share RegularReadOnlyList.EMPTY.
        if (isEmpty())
        {
            ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
            return RegularReadOnlyList.EMPTY;
        } else
        {
            Object elements[] = toArray(EMPTY_ARRAY);
            ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
            return ReadOnlyList.fromArray(elements.length, elements);
        }
    }
}
