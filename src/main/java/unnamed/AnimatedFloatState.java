/*
 * Stores per-property float weights in a table held by the owner object, and passes the owner's
 * width and height through as its own. setWeight creates owner.pendingWeights on first use and
 * keeps its keys, values and states arrays aligned by one shared size.
 */
package unnamed;

import java.util.Arrays;

public final class AnimatedFloatState implements FloatSource2 {
    public final FloatStateOwner owner;
    public long position;
    public boolean dirty;
    public long stateBits;

    public AnimatedFloatState(FloatStateOwner owner) {
        this.owner = owner;
        this.stateBits = 9223372034707292159L;
        this.position = 0;
    }

    @Override
    public final float getHeight() {
        return this.owner.getHeight();
    }

    @Override
    public final float getWidth() {
        return this.owner.getWidth();
    }

    public final void setWeight(FloatProperty property, float weight) {
        FloatStateOwner owner = this.owner;
        WeightTable table = owner.pendingWeights;
        if (table == null) {
            table = new WeightTable();
            owner.pendingWeights = table;
        }
        // This is a linear search over keys. A negative index means the property is new, and it is
        // appended with state 3.
        int index = ArrayUtils.indexOf((FloatProperty[]) table.keys, property);
        if (index < 0) {
            int size = table.size;
            FloatProperty[] keys = (FloatProperty[]) table.keys;
            // All three arrays double together. At size 4 and capacity 4 they grow to 8, and the
            // new property goes in at index 4.
            if (size == keys.length) {
                int newCapacity = size * 2;
                table.keys = Arrays.copyOf(keys, newCapacity);
                table.values = Arrays.copyOf((float[]) table.values, newCapacity);
                table.states = Arrays.copyOf((byte[]) table.states, newCapacity);
            }
            ((FloatProperty[]) table.keys)[size] = property;
            ((byte[]) table.states)[size] = 3;
            ((float[]) table.values)[size] = weight;
            table.size++;
            return;
        }
        float[] values = (float[]) table.values;
        // Writing the same weight again only turns state 2 into 0. A changed weight is stored with
        // state 1.
        if (values[index] == weight) {
            byte[] states = (byte[]) table.states;
            if (states[index] == 2) {
                states[index] = 0;
            }
            return;
        }
        values[index] = weight;
        ((byte[]) table.states)[index] = 1;
    }
}
