/*
 * Converts radio station values for use as a Function: kind 1 rebuilds a network station from its
 * cached copy, and every other kind reads a station's name.
 */
package unnamed;

import com.melrobex.tempus.model.InternetRadioStationCache;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;

import java.util.function.Function;

/**
 * Takes one field out of a radio station, chosen by kind: 1 turns a cached station into an
 * InternetRadioStation, 3 gives a station's name.
 */
public final class FieldExtractor implements Function {
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // An input of the wrong type for the kind fails with ClassCastException.
        if (kind == 1) {
            InternetRadioStationCache cached = (InternetRadioStationCache) input;
            return new InternetRadioStation(cached.getId(), cached.getName(), cached.getStreamUrl(),
                    cached.getHomePageUrl(), cached.getCoverArtUrl());
        }
        // Every kind other than 1 reaches this line, not only 3.
        return ((InternetRadioStation) input).getName();
    }
}
