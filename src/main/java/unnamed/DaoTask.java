/*
 * A Function1 block that casts its connection to SupportDatabase, writes each element of list as a
 * cached radio-station row with one prepared statement per element, and returns Unit.
 * Insert-or-replace means a station whose id already exists overwrites that row instead of
 * failing.
 */
package unnamed;

import com.melrobex.tempus.model.InternetRadioStationCache;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A database block of a DAO; kind 14 inserts or replaces cached radio stations.
 */
public final class DaoTask implements Function1<Object, Object> {
    public final int kind;
    public final RadioStationDao dao;
    public final List list;

    public DaoTask(int kind, RadioStationDao dao, List list) {
        this.kind = kind;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Object invoke(Object connection) {
        SupportDatabase db = (SupportDatabase) connection;
        // Elements are cast one at a time, so an element of another type throws ClassCastException
        // when its turn comes; an empty list writes nothing.
        for (Object element : list) {
            InternetRadioStationCache station = (InternetRadioStationCache) element;
            try (Cursor cursor = db.prepare("INSERT OR REPLACE INTO internet_radio_station_cache (id, name, stream_url, home_page_url, source, cover_art_url) VALUES (?,?,?,?,?,?)")) {
                // id and source are bound with bindText directly, while the other four text
                // columns go through bind so that a null becomes SQL NULL.
                cursor.bindText(1, station.getId());
                bind(cursor, 2, station.getName());
                bind(cursor, 3, station.getStreamUrl());
                bind(cursor, 4, station.getHomePageUrl());
                cursor.bindText(5, station.getSource());
                bind(cursor, 6, station.getCoverArtUrl());
                cursor.step();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Binds NULL for a null value and text otherwise, at the given 1-based index.
     */
    private static void bind(Cursor cursor, int index, String value) {
        if (value == null) {
            cursor.bindNull(index);
        } else {
            cursor.bindText(index, value);
        }
    }
}
