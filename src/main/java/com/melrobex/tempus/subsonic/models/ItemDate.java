/*
 * Stores a date whose month and day may be missing and turns it into display text in the device's
 * default locale. The three boxed parts parcel with presence markers, so null survives.
 * getFormattedDate shows only the parts that are present and in range.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A possibly partial date (OpenSubsonic {@code ItemDate}): year, optionally month (1-12) and
 * day, as in an album's release date.
 */
public class ItemDate implements Parcelable {
    public static final Parcelable.Creator<ItemDate> CREATOR = new Parcelable.Creator<ItemDate>() {
        @Override
        public ItemDate createFromParcel(Parcel in) {
            return new ItemDate(in);
        }

        @Override
        public ItemDate[] newArray(int size) {
            return new ItemDate[size];
        }
    };

    private Integer year;
    private Integer month;
    private Integer day;

    public ItemDate() {
    }

    public ItemDate(Integer year, Integer month, Integer day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected ItemDate(Parcel in) {
        this.year = Parcels.readInteger(in);
        this.month = Parcels.readInteger(in);
        this.day = Parcels.readInteger(in);
    }

    /**
     * The date for display: day, month and year when all are known, else month and year, else the
     * year alone; null when the year is missing.
     */
    public String getFormattedDate() {
        if (year == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time, so only the fields set below count.
        calendar.clear();
        // An out-of-range month counts as absent: year 2020 with month 13 gives "2020".
        if (month == null || month < 1 || month > 12) {
            return String.valueOf(year);
        }
        // Calendar months are zero-based, hence month - 1. A missing or out-of-range day is set to
        // 1 only so the calendar holds a date, and the pattern below then leaves the day out.
        calendar.set(year, month - 1, day != null && day >= 1 && day <= 31 ? day : 1);
        // Year 2020, month 3, day 7 gives "7 Mar 2020" in an English locale; with no day it gives
        // "Mar 2020".
        String pattern = day != null && day >= 1 && day <= 31 ? "d MMM yyyy" : "MMM yyyy";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getDay() {
        return day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Parcels.writeInteger(dest, this.year);
        Parcels.writeInteger(dest, this.month);
        Parcels.writeInteger(dest, this.day);
    }
}
