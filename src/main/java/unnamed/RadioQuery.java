/*
 * Runs on a database connection given by the caller and either clears the
 * internet_radio_station_cache table or reads every row of it into InternetRadioStationCache
 * objects. Any kind other than 2 reads. Each cursor is closed by try-with-resources, even when a
 * step throws.
 */
package unnamed;

import com.melrobex.tempus.model.InternetRadioStationCache;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A database block on the cached radio stations: kind 0 reads them all, kind 2 deletes them all.
 */
public final class RadioQuery implements Function1<Object, Object> {
    public final int kind;

    public RadioQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SupportDatabase db = (SupportDatabase) connection;
        if (kind == 2) {
            try (Cursor cursor = db.prepare("DELETE FROM internet_radio_station_cache")) {
                // A DELETE returns no rows, so one step runs it, and the result of step is
                // ignored.
                cursor.step();
            }
            return kotlin.Unit.INSTANCE;
        }
        ArrayList<InternetRadioStationCache> stations = new ArrayList<>();
        try (Cursor cursor = db.prepare("SELECT id, name, stream_url, home_page_url, source, cover_art_url FROM internet_radio_station_cache")) {
            // step returns true while a row is available, so the loop ends after the last row, and
            // an empty table gives an empty list.
            while (cursor.step()) {
                InternetRadioStationCache station = new InternetRadioStationCache();
                // Columns are read by position in SELECT order. id and source have no null check,
                // so those columns are expected to be non-null.
                station.setId(cursor.getString(0));
                station.setName(cursor.isNull(1) ? null : cursor.getString(1));
                station.setStreamUrl(cursor.isNull(2) ? null : cursor.getString(2));
                station.setHomePageUrl(cursor.isNull(3) ? null : cursor.getString(3));
                station.setSource(cursor.getString(4));
                station.setCoverArtUrl(cursor.isNull(5) ? null : cursor.getString(5));
                stations.add(station);
            }
        }
        return stations;
    }
}
