/*
 * Converts between cached and server radio station objects, and extracts a sort key, all behind
 * one Function. The kind fixed at construction picks the branch on every apply call.
 */
package unnamed;

import com.melrobex.tempus.model.InternetRadioStationCache;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;

import java.util.function.Function;

/**
 * Maps radio stations, picked by kind: 1 turns a cached station into a station, 2 turns a station
 * into its cache row, 3 gives a station's sort key (its name, or "" without one).
 */
public final class RadioMapper implements Function {
    public final int kind;

    public RadioMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            InternetRadioStationCache cache = (InternetRadioStationCache) value;
            return new InternetRadioStation(cache.getId(), cache.getName(), cache.getStreamUrl(), cache.getHomePageUrl(), cache.getCoverArtUrl());
        }
        // Any kind other than 1 and 3 falls through to the cache-row branch, so the value must
        // then be an InternetRadioStation.
        InternetRadioStation station = (InternetRadioStation) value;
        if (kind == 3) {
            // A null name becomes an empty string, so comparing keys never meets null.
            return station.getName() != null ? station.getName() : "";
        }
        InternetRadioStationCache cache = new InternetRadioStationCache();
        cache.setId(station.getId());
        cache.setName(station.getName());
        cache.setStreamUrl(station.getStreamUrl());
        cache.setHomePageUrl(station.getHomePageUrl());
        // The source is always fixed here, so every row made from a station is tagged "subsonic";
        // kind 1 drops the cached source when going back.
        cache.setSource("subsonic");
        cache.setCoverArtUrl(station.getCoverArt());
        return cache;
    }
}
