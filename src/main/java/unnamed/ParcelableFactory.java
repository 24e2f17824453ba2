/*
 * One Parcelable.Creator serves many parcelable types, picked by the type number given to the
 * constructor. createFromParcel reads each type's fields in a fixed order that has to match the
 * order in which that type writes itself, and newArray returns a typed array for the same number.
 * Nullable boxed numbers and booleans, the optional Intent and most lists are preceded by an int
 * flag where 0 means null and nothing else is read. Any number without its own case, including
 * negatives, falls back to SavedEntryState in both methods.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrobex.tempus.model.Chronology;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.model.Favorite;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.AlbumWithSongsID3;
import com.melrobex.tempus.subsonic.models.Artist;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.ArtistWithAlbumsID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Directory;
import com.melrobex.tempus.subsonic.models.DiscTitle;
import com.melrobex.tempus.subsonic.models.ItemDate;
import com.melrobex.tempus.subsonic.models.ReplayGainInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ParcelableFactory
        implements Parcelable.Creator {

    /**
     * Picks the target class; a number has to map to the same class in createFromParcel and
     * newArray so created arrays can hold created instances.
     */
    public final int type;
    public ParcelableFactory(int i) {
        this.type = i;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case consumes parcel values strictly in sequence, so adding, dropping or
        // reordering one read shifts every later field and leaves the object with wrong values.
        switch (this.type) {
            case 0: {
                ParcelableInt parcelableInt = new ParcelableInt();
                parcelableInt.value = parcel.readInt();
                return parcelableInt;
            }
            case 1: {
                // This int comes before the presence flag and becomes the constructor's second
                // argument; the Intent is unparcelled through its CREATOR only when the flag is
                // non-zero.
                int readInt = parcel.readInt();
                return new ParcelableIntent(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), readInt);
            }
            case 2: {
                String string = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                String string5 = parcel.readString();
                // Nullable boxed pattern: a flag of 0 gives null and no payload is read; otherwise
                // the value follows, so flag 1 then 42 gives Integer 42.
                Integer integer = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer integer2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Long longValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Date date = (Date) parcel.readSerializable();
                Date date2 = (Date) parcel.readSerializable();
                int readInt = parcel.readInt();
                String string6 = parcel.readString();
                Date date3 = (Date) parcel.readSerializable();
                Integer integer3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // A list is a presence flag, a count, then that many parcelables; flag 0 gives
                // null rather than an empty list, while flag 1 with count 0 gives an empty list.
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        // Every nested list item and ItemDate in this case is loaded with
                        // AlbumID3's class loader.
                        list.add(parcel.readParcelable(AlbumID3.class.getClassLoader()));
                    }
                }
                String string7 = parcel.readString();
                ArrayList list2;
                if (parcel.readInt() == 0) {
                    list2 = null;
                } else {
                    int count = parcel.readInt();
                    list2 = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list2.add(parcel.readParcelable(AlbumID3.class.getClassLoader()));
                    }
                }
                ArrayList list3;
                if (parcel.readInt() == 0) {
                    list3 = null;
                } else {
                    int count = parcel.readInt();
                    list3 = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list3.add(parcel.readParcelable(AlbumID3.class.getClassLoader()));
                    }
                }
                String string8 = parcel.readString();
                // createStringArrayList reads its own length marker, so no separate presence flag
                // comes before these lists.
                ArrayList<String> stringList = parcel.createStringArrayList();
                ArrayList<String> stringList2 = parcel.createStringArrayList();
                String string9 = parcel.readString();
                ItemDate itemDate = (ItemDate) parcel.readParcelable(AlbumID3.class.getClassLoader());
                ItemDate itemDate2 = (ItemDate) parcel.readParcelable(AlbumID3.class.getClassLoader());
                // A nullable Boolean takes two ints: the presence flag, then the value, where any
                // non-zero int is true.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ArrayList list4;
                if (parcel.readInt() == 0) {
                    list4 = null;
                } else {
                    int count = parcel.readInt();
                    list4 = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list4.add(parcel.readParcelable(AlbumID3.class.getClassLoader()));
                    }
                }
                // The locals are passed in the exact order they were read, which keeps the field
                // order easy to check against the writer.
                return new AlbumID3(
                        string,
                        string2,
                        string3,
                        string4,
                        string5,
                        integer,
                        integer2,
                        longValue,
                        date,
                        date2,
                        readInt,
                        string6,
                        date3,
                        integer3,
                        list,
                        string7,
                        list2,
                        list3,
                        string8,
                        stringList,
                        stringList2,
                        string9,
                        itemDate,
                        itemDate2,
                        flag,
                        list4
                );
            }
            case 3: {
                // Starting from null means a zero flag leaves the list null with no else branch;
                // the layout is the same as in the album case.
                ArrayList list = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list.add(parcel.readParcelable(AlbumWithSongsID3.class.getClassLoader()));
                    }
                }
                return new AlbumWithSongsID3(list);
            }
            case 4: {
                // The CheckedState constructor reads its own part of the parcel first; the checked
                // byte comes after it, and any non-zero byte means true.
                CheckedState checkedState = new CheckedState(parcel);
                checkedState.checked = parcel.readByte() != 0;
                return checkedState;
            }
            case 5:
                // Java evaluates arguments left to right, so these inline reads consume the parcel
                // in parameter order; moving them into locals must keep that order.
                return new Artist(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            case 6:
                return new ArtistID3(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), (Date) parcel.readSerializable());
            case 7: {
                // Both lists use the flag, count and items layout and are read back to back, the
                // first passed as the constructor's first argument.
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list.add(parcel.readParcelable(ArtistWithAlbumsID3.class.getClassLoader()));
                    }
                }
                ArrayList list2 = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    list2 = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list2.add(parcel.readParcelable(ArtistWithAlbumsID3.class.getClassLoader()));
                    }
                }
                return new ArtistWithAlbumsID3(list, list2);
            }
            case 8:
                return new ParcelableEntryA(parcel);
            case 9:
                return new ParcelableEntryB(parcel);
            case 10: {
                ParcelableSettings settings = new ParcelableSettings(0);
                // Defaults that apply before the parcel values are read
                settings.alpha = 255;
                settings.number = -2;
                settings.maxCharacterCount = -2;
                settings.maxNumber = -2;
                settings.visible = Boolean.TRUE;
                // From here every field comes from the parcel: alpha, number, maxCharacterCount,
                // maxNumber and visible replace the defaults above, and visible takes whatever
                // Boolean was serialized, which may be null.
                settings.stateId = parcel.readInt();
                // The colour and resource Integers are read as serializables, so each can come
                // back null.
                settings.backgroundColor = (Integer) parcel.readSerializable();
                settings.textColor = (Integer) parcel.readSerializable();
                settings.textAppearanceId = (Integer) parcel.readSerializable();
                settings.textAppearanceWithTextId = (Integer) parcel.readSerializable();
                settings.shapeAppearanceId = (Integer) parcel.readSerializable();
                settings.shapeAppearanceWithTextId = (Integer) parcel.readSerializable();
                settings.shapeAppearanceOverlayId = (Integer) parcel.readSerializable();
                settings.alpha = parcel.readInt();
                settings.text = parcel.readString();
                settings.number = parcel.readInt();
                settings.maxCharacterCount = parcel.readInt();
                settings.maxNumber = parcel.readInt();
                settings.contentDescription = parcel.readString();
                settings.quantityContentDescription = parcel.readString();
                settings.pluralsResId = parcel.readInt();
                settings.gravity = (Integer) parcel.readSerializable();
                settings.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
                settings.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
                settings.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                settings.verticalOffsetWithText = (Integer) parcel.readSerializable();
                settings.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                settings.additionalVerticalOffset = (Integer) parcel.readSerializable();
                settings.verticalOffsetAdjustment = (Integer) parcel.readSerializable();
                settings.horizontalPadding = (Integer) parcel.readSerializable();
                settings.verticalPadding = (Integer) parcel.readSerializable();
                settings.visible = (Boolean) parcel.readSerializable();
                settings.numberLocale = (Locale) parcel.readSerializable();
                settings.autoAdjustBounds = (Boolean) parcel.readSerializable();
                return settings;
            }
            case 11: {
                ParcelableGain gain = new ParcelableGain(parcel);
                gain.valueFrom = parcel.readFloat();
                gain.valueTo = parcel.readFloat();
                // The values list is created here and filled in place by readList, which loads its
                // elements with Float's class loader.
                parcel.readList(gain.values = new ArrayList(), Float.class.getClassLoader());
                gain.stepSize = parcel.readFloat();
                // Only the first element of the boolean array is used, so the parcel must hold an
                // array with at least one element or the index fails.
                gain.hasFocus = parcel.createBooleanArray()[0];
                return gain;
            }
            case 12: {
                // Reads come as start, end, openAt, bound, but the constructor takes bound before
                // openAt; the named locals keep that swap visible, and reordering either side
                // breaks the round trip.
                RangeEndpoint start = (RangeEndpoint) parcel.readParcelable(RangeEndpoint.class.getClassLoader());
                RangeEndpoint end = (RangeEndpoint) parcel.readParcelable(RangeEndpoint.class.getClassLoader());
                RangeEndpoint openAt = (RangeEndpoint) parcel.readParcelable(RangeEndpoint.class.getClassLoader());
                LongBound bound = (LongBound) parcel.readParcelable(LongBound.class.getClassLoader());
                int readInt = parcel.readInt();
                return new RangeConstraints(start, end, bound, openAt, readInt);
            }
            case 13:
                // Required booleans here are plain ints where non-zero is true, nullable fields
                // use the presence flag, and the ReplayGainInfo is built inline through its
                // CREATOR only when its flag is non-zero.
                return new Child(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : (ReplayGainInfo) ReplayGainInfo.CREATOR.createFromParcel(parcel), parcel.readString());
            case 14:
                return new Chronology(parcel.readString(), parcel.readLong(), parcel.readString());
            case 15:
                return new LongBound(parcel.readLong());
            case 16:
                return new IntHolder(parcel.readInt());
            case 17: {
                // The child list is read before the directory's own scalar fields, matching the
                // first constructor argument.
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list.add(parcel.readParcelable(Directory.class.getClassLoader()));
                    }
                }
                // The remaining arguments are evaluated left to right after the list, so their
                // reads follow the parameter order.
                return new Directory(list, parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            }
            case 18:
                // A null disc number is marked by a zero flag; the title string always follows,
                // whichever branch ran.
                return new DiscTitle(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            case 19:
                return new Download(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            case 20:
                return new RestoredRecord(parcel);
            case 21:
                return new RestoredEntry(parcel);
            case 22:
                return new RestoredItem(parcel);
            case 23:
                return new SavedLayoutState(parcel);
            case 24:
                return new SavedListState(parcel);
            case 25:
                return new SavedViewState(parcel);
            case 26:
                // The id long comes first and the final int is a boolean where non-zero is true.
                return new Favorite(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 27: {
                NamedIndex namedIndex = new NamedIndex();
                namedIndex.name = parcel.readString();
                namedIndex.index = parcel.readInt();
                return namedIndex;
            }
            case 28: {
                // These initial values are placeholders; primaryKey, savedKeys and savedEntries
                // are each replaced by a read below.
                SavedStackState stackState = new SavedStackState();
                stackState.primaryKey = null;
                stackState.savedKeys = new ArrayList<>();
                stackState.savedEntries = new ArrayList<>();
                stackState.keys = parcel.createStringArrayList();
                stackState.addedKeys = parcel.createStringArrayList();
                // Typed arrays and lists are built through each element type's CREATOR, so those
                // creators define how each element is laid out.
                stackState.entries = parcel.createTypedArray(ParcelableEntryA.CREATOR);
                stackState.entryIndex = parcel.readInt();
                stackState.primaryKey = parcel.readString();
                stackState.savedKeys = parcel.createStringArrayList();
                stackState.savedEntries = parcel.createTypedArrayList(ParcelableEntryB.CREATOR);
                stackState.namedIndexes = parcel.createTypedArrayList(NamedIndex.CREATOR);
                return stackState;
            }
            // Covers type 29 and above as well as negatives; SavedEntryState reads its own fields
            // from the parcel.
            default:
                return new SavedEntryState(parcel);
        }
    }

    /**
     * Returns an array of length i whose element type matches the class createFromParcel builds
     * for the same number, including the SavedEntryState fallback.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelableInt[i];
            case 1:
                return new ParcelableIntent[i];
            case 2:
                return new AlbumID3[i];
            case 3:
                return new AlbumWithSongsID3[i];
            case 4:
                return new CheckedState[i];
            case 5:
                return new Artist[i];
            case 6:
                return new ArtistID3[i];
            case 7:
                return new ArtistWithAlbumsID3[i];
            case 8:
                return new ParcelableEntryA[i];
            case 9:
                return new ParcelableEntryB[i];
            case 10:
                return new ParcelableSettings[i];
            case 11:
                return new ParcelableGain[i];
            case 12:
                return new RangeConstraints[i];
            case 13:
                return new Child[i];
            case 14:
                return new Chronology[i];
            case 15:
                return new LongBound[i];
            case 16:
                return new IntHolder[i];
            case 17:
                return new Directory[i];
            case 18:
                return new DiscTitle[i];
            case 19:
                return new Download[i];
            case 20:
                return new RestoredRecord[i];
            case 21:
                return new RestoredEntry[i];
            case 22:
                return new RestoredItem[i];
            case 23:
                return new SavedLayoutState[i];
            case 24:
                return new SavedListState[i];
            case 25:
                return new SavedViewState[i];
            case 26:
                return new Favorite[i];
            case 27:
                return new NamedIndex[i];
            case 28:
                return new SavedStackState[i];
            default:
                return new SavedEntryState[i];
        }
    }
}
