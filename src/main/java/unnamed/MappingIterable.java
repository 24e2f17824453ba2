/*
 * Lazy sequence pairing a source with a Mapper whose iterator depends on kind: 0 gives a
 * TransformingIterator, and any other value gives a FilteringIterator, each built over this
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterable
    implements LazySequence
{
    public final int kind;
    public final LazySequence source;
    public final Mapper transform;

    public MappingIterable(LazySequence sequence, Mapper mapper, int kind)
    {
        this.kind = kind;
        source = sequence;
        transform = mapper;
    }

    @Override
    public final Iterator iterator()
    {
        switch (kind)
        {
        case 0:
            return new TransformingIterator(this);

        default:
            return new FilteringIterator(this);
        }
    }
}
