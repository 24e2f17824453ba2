/*
 * Checks how DateAdapter, registered with Gson for Date, reads JSON strings and numbers. Expected
 * values come from Instant.parse as epoch milliseconds, so the test JVM's time zone does not
 * change them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.time.Instant;
import java.util.Date;

/**
 * DateAdapter as the app uses it: registered with real Gson for Date.
 */
public class DateAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();

    private Date parse(String json) {
        return gson.fromJson(json, Date.class);
    }

    private static long millis(String instant) {
        return Instant.parse(instant).toEpochMilli();
    }

    @Test
    public void readsTimesWithoutOffsetAsUtc() {
        assertEquals(millis("2024-01-01T06:00:00Z"), parse("\"2024-01-01T06:00:00\"").getTime());
        // A date without a time is read as midnight UTC.
        assertEquals(millis("2024-01-01T00:00:00Z"), parse("\"2024-01-01\"").getTime());
    }

    @Test
    public void readsFractionsAndOffsets() {
        assertEquals(millis("2024-01-01T06:00:00.123Z"), parse("\"2024-01-01T06:00:00.123Z\"").getTime());
        // One digit is tenths: .1 is 100 ms.
        assertEquals(millis("2024-01-01T06:00:00.100Z"), parse("\"2024-01-01T06:00:00.1Z\"").getTime());
        // 06:00 at +02:00 is 04:00 UTC.
        assertEquals(millis("2024-01-01T04:00:00Z"), parse("\"2024-01-01T06:00:00+02:00\"").getTime());
        // The offset may come without a colon: 06:00 at -05:30 is 11:30 UTC.
        assertEquals(millis("2024-01-01T11:30:00Z"), parse("\"2024-01-01T06:00:00-0530\"").getTime());
    }

    @Test
    public void readsNumbersAsEpochMillis() {
        // A JSON number is taken as epoch milliseconds unchanged, here the same instant as
        // 2024-01-01T06:00:00Z.
        assertEquals(1704088800000L, parse("1704088800000").getTime());
    }

    @Test
    public void givesNullForWhatIsNoDate() {
        // An impossible month gives null instead of an exception or a date rolled into the next
        // year.
        assertNull(parse("\"2024-13-01T06:00:00\""));
        assertNull(parse("\"not a date\""));
        assertNull(parse("\"  \""));
        // A JSON null also gives null.
        assertNull(parse("null"));
    }
}
