/*
 * One Function1 whose invoke switches on kind, which is fixed at construction, so a single class
 * serves several unrelated callbacks. Kind 0 invalidates the layer of a MeasureScope's layout node
 * and returns Unit. Kind 1 runs one query and maps every row to an InternetRadioStationCache. Kind
 * 3 returns a throwable's cause. Any other kind formats a throwable.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.melrobex.tempus.model.InternetRadioStationCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function chosen by kind: 0 invalidates the layer of the given coordinates
 * (MeasureScope), 1 reads every cached internet radio station from a database connection, 3 gives
 * the cause of a Throwable, 4 formats a Throwable as its class name and message.
 */
public final class ExceptionFormatter implements Function1<Object, Object> {
    public final int kind;

    public ExceptionFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                ((MeasureScope) input).layoutNode.invalidateLayer();
                return Unit.INSTANCE;
            case 1:
                return readStations((SQLiteConnection) input);
            case 3:
                return ((Throwable) input).getCause();
            // Kind 4 and every unlisted kind land here. IOException("boom") gives "IOException:
            // boom"; a null message gives just "IOException".
            default: {
                Throwable throwable = (Throwable) input;
                String message = throwable.getMessage();
                return message == null ? throwable.getClass().getSimpleName()
                        : throwable.getClass().getSimpleName() + ": " + message;
            }
        }
    }

    private static List<InternetRadioStationCache> readStations(SQLiteConnection connection) {
        // try-with-resources closes the statement on return and also when step or a getter throws.
        try (SQLiteStatement statement = connection.prepare(
                "SELECT id, name, stream_url, home_page_url, source, cover_art_url FROM internet_radio_station_cache")) {
            List<InternetRadioStationCache> stations = new ArrayList<>();
            // Each step moves to the next row; an empty table yields an empty list.
            while (statement.step()) {
                InternetRadioStationCache station = new InternetRadioStationCache();
                station.setId(statement.getText(0));
                // Columns 1, 2, 3 and 5 are null-checked and map SQL NULL to null; id and source
                // are read as text directly.
                station.setName(statement.isNull(1) ? null : statement.getText(1));
                station.setStreamUrl(statement.isNull(2) ? null : statement.getText(2));
                station.setHomePageUrl(statement.isNull(3) ? null : statement.getText(3));
                station.setSource(statement.getText(4));
                station.setCoverArtUrl(statement.isNull(5) ? null : statement.getText(5));
                stations.add(station);
            }
            return stations;
        }
    }
}
