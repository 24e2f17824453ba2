/*
 * A segment holds up to 8192 bytes in a circular doubly linked list and tracks its readable range
 * from pos to limit. Segments made by the no-argument constructor own their array and can be
 * written into. Segments made from an existing array do not. share() flags this segment as shared
 * and returns a non-owning view over the same bytes and range. pop and push splice segments out of
 * and into the ring. writeTo moves bytes from the front of this segment into the end of a sink,
 * compacting the sink first when needed.
 */
package unnamed;

import java.util.Objects;

public final class BufferSegment {

  public final byte[] data;

  public boolean shared;

  public int limit;

  public int pos;

  public BufferSegment prev;

  public BufferSegment next;

  public BufferSegment() {

    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  public BufferSegment(
    byte[] data,
    int pos,
    int limit,
    boolean shared) {

    this.data = Objects.requireNonNull(data);
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = false;
  }

  public BufferSegment pop() {

    // If prev points back to this segment, it was alone in its ring, so pop returns null;
    // otherwise it returns the predecessor.
    BufferSegment result = this.prev == this ? null : this.prev;
    Objects.requireNonNull(this.next).prev = this.prev;
    Objects.requireNonNull(this.prev).next = this.next;
    this.prev = null;
    this.next = null;

    return result;
  }

  public void push(BufferSegment segment) {

    Objects.requireNonNull(segment);

    // Inserts segment just before this one, which is the tail of a ring whose head is this
    // segment.
    segment.next = this;
    segment.prev = this.prev;
    Objects.requireNonNull(this.prev).next = segment;
    this.prev = segment;
  }

  public BufferSegment share() {

    // The original is flagged too, so writeTo will not compact it under the view that now shares
    // its array.
    this.shared = true;

    return new BufferSegment(this.data, this.pos, this.limit, true);
  }

  public void writeTo(BufferSegment sink, int byteCount) {

    Objects.requireNonNull(sink);

    byte[] data = sink.data;

    if (sink.owner) {
      int tail = sink.limit;
      // Example: with limit 8000, pos 500 and 400 bytes to write, 8400 exceeds 8192. The sink is
      // not shared and 8400 - 500 = 7900 fits, so the live bytes shift to index 0 and limit
      // becomes 7500 before the append.
      if (tail + byteCount > 8192) {
        if (sink.shared) {
          SegmentErrors.throwOverflow();
          return;
        }

        if (tail + byteCount - sink.pos > 8192) {
          SegmentErrors.throwOverflow();
          return;
        }

        ArrayUtils.moveBytes(0, sink.pos, tail, data, data);
        sink.limit -= sink.pos;
        sink.pos = 0;
      }

      ArrayUtils.moveBytes(sink.limit,
                           this.pos,
                           this.pos + byteCount,
                           this.data,
                           data);
      sink.limit += byteCount;
      // Advances this segment's read position past the bytes just copied.
      this.pos += byteCount;
    } else {
      FragmentLog.failRequirement("only owner can write");
    }
  }

  public final boolean owner;

}
