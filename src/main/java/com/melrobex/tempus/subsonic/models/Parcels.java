/*
 * Gives the Parcelable models one shared way to write nullable boxed numbers, booleans, nested
 * objects and lists to a Parcel. Each numeric, boolean and list writer has a reader that consumes
 * exactly what it wrote. A model's writeToParcel and Parcel constructor therefore stay aligned as
 * long as both use the same helpers in the same order.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel encodings shared by the models: a nullable value is a presence int (0 = null) followed by
 * the value; a list of parcelables is a presence int, a count, then each element with its class.
 */
final class Parcels {
    private Parcels() {
    }

    static void writeInteger(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(value);
        }
    }

    static Integer readInteger(Parcel in) {
        // Java evaluates the presence int before the value, so the reads happen in written order:
        // 7 is written as 1 then 7, and null as a lone 0.
        return in.readInt() == 0 ? null : in.readInt();
    }

    static void writeLong(Parcel dest, Long value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(value);
        }
    }

    static Long readLong(Parcel in) {
        return in.readInt() == 0 ? null : in.readLong();
    }

    static void writeDouble(Parcel dest, Double value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(value);
        }
    }

    static Double readDouble(Parcel in) {
        return in.readInt() == 0 ? null : in.readDouble();
    }

    static void writeFloat(Parcel dest, Float value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeFloat(value);
        }
    }

    static Float readFloat(Parcel in) {
        return in.readInt() == 0 ? null : in.readFloat();
    }

    static void writeBoolean(Parcel dest, Boolean value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The value goes as a second int, so true is written as 1 then 1, and false as 1 then
            // 0.
            dest.writeInt(value ? 1 : 0);
        }
    }

    static Boolean readBoolean(Parcel in) {
        return in.readInt() == 0 ? null : in.readInt() != 0;
    }

    /** A nested object written in place (no class name), read back with its own CREATOR. */
    static void writeNested(Parcel dest, Parcelable value, int flags) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            value.writeToParcel(dest, flags);
        }
    }

    static void writeList(Parcel dest, List<? extends Parcelable> list, int flags) {
        if (list == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(list.size());
        for (Parcelable element : list) {
            // writeParcelable records each element's class name before its fields, which readList
            // needs in order to find the right CREATOR.
            dest.writeParcelable(element, flags);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> ArrayList<T> readList(Parcel in, Class<T> elementClass) {
        // A 0 marker gives null, while a present list of size 0 gives an empty list, so null and
        // empty stay distinct.
        if (in.readInt() == 0) {
            return null;
        }
        int count = in.readInt();
        ArrayList<T> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // The element class's loader resolves the class names that writeList recorded; the
            // cast is unchecked.
            list.add((T) in.readParcelable(elementClass.getClassLoader()));
        }
        return list;
    }
}
