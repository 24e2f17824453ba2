/*
 * Frames fields in an Android Parcel, each one opened by an int length and an int id.
 * setOutputField opens a field and back-patches the length of the field opened before it.
 * readField moves through headers, jumping by each stored length until it reaches the wanted id.
 * createSubParcel builds a nested instance over the same Parcel that shares the three caches and
 * has a deeper indent.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends ParcelBase {
    /**
     * Maps each opened field id to the Parcel position of its length slot, so the length can be
     * written once the field is closed.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final Parcel parcel;
    /**
     * Id of the field opened last by setOutputField; -1 means no field has been opened yet.
     */
    public int currentKey = -1;
    /**
     * Id taken from the header read last by readField; it starts at -1.
     */
    public int currentValue = -1;
    public final int dataStart;
    public final int dataEnd;
    public int position;
    public final String indent;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IndexedMap(0), new IndexedMap(0), new IndexedMap(0));
    }

    public ParcelWriter(Parcel parcel, int start, int end, String indent, IndexedMap readCache, IndexedMap writeCache, IndexedMap classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.dataStart = start;
        this.dataEnd = end;
        this.position = start;
        this.indent = indent;
    }

    @Override
    public final ParcelWriter createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int end = this.position;
        // If no header has been read yet, position is still at dataStart, so the child runs to
        // this writer's end; otherwise it ends where the next field begins.
        if (end == this.dataStart) {
            end = this.dataEnd;
        }
        // Each nesting level adds two spaces to the indent.
        return new ParcelWriter(parcel, dataPosition, end, TextUtil.concat(new StringBuilder(), this.indent, "  "), this.readCache, this.writeCache, this.classCache);
    }

    // Advances through the field headers until the requested field id is reached.
    @Override
    public final boolean readField(int i) {
        while (true) {
            int pos = this.position;
            int fieldId = this.currentValue;
            if (pos < this.dataEnd) {
                if (fieldId != i) {
                    // Ids are compared as decimal strings, so "9" sorts after "10": a current id
                    // of 9 makes a search for 10 stop and return false.
                    if (String.valueOf(fieldId).compareTo(String.valueOf(i)) > 0) {
                        return false;
                    }
                    int readPos = this.position;
                    Parcel parcel = this.parcel;
                    parcel.setDataPosition(readPos);
                    // The first header int is the field size measured from the header start, so
                    // adding it to position lands on the next header.
                    int readInt = parcel.readInt();
                    this.currentValue = parcel.readInt();
                    this.position += readInt;
                } else {
                    return true;
                }
            } else {
                // Past the data end, the search succeeds only if the last header read already
                // matched.
                return fieldId == i;
            }
        }
    }

    @Override
    public final void setOutputField(int i) {
        int previous = this.currentKey;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        // Write the byte count from the open field's length slot to the current write point, then
        // go back to that point.
        if (previous >= 0) {
            int start = sparseIntArray.get(previous);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = i;
        sparseIntArray.put(i, parcel.dataPosition());
        // Placeholder length, overwritten when the next field is opened.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
