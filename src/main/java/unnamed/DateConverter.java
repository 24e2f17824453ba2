/*
 * Two unrelated roles, all in static methods. toEpochMillis and toDate convert between Date and
 * nullable Long milliseconds and map null to null both ways, so 1000L becomes a Date one second
 * after the epoch and converts back to 1000L. getMusicFolders, getIndexes and getDirectory each
 * create an ObservableResult, enqueue a browsing call on the client from App with a ResultCallback
 * of kind 9, 10 or 11 that holds that result, and return the result at once. Because enqueue is
 * asynchronous, the result starts empty and the callback fills it later.
 */
package unnamed;

import com.melrobex.tempus.App;

import java.util.Date;

/**
 * Room type converter for dates, stored as epoch milliseconds; also the music folder repository:
 * the server's music folders, a folder's indexes and a directory's children.
 */
public final class DateConverter {
    private DateConverter() {}

    /** The repository as a view model holds it (kind 27); its calls are static. */
    public DateConverter(int kind) {}

    /** The date as milliseconds since the epoch, or null for a null date. */
    public static Long toEpochMillis(Date date) {
        return date == null ? null : date.getTime();
    }

    /** The date at the given milliseconds since the epoch, or null for null. */
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    /** The server's music folders. */
    public static ObservableResult getMusicFolders() {
        ObservableResult result = new ObservableResult();
        App.getSubsonicClient(false).getBrowsingService().getMusicFolders().enqueue(new ResultCallback(9, result, null));
        return result;
    }

    /** The artist folders of the music folder, or of all music folders for a null id. */
    public static ObservableResult getIndexes(String musicFolderId) {
        ObservableResult result = new ObservableResult();
        App.getSubsonicClient(false).getBrowsingService().getIndexes(musicFolderId).enqueue(new ResultCallback(10, result, null));
        return result;
    }

    /** The directory with its children: subdirectories and songs. */
    public static ObservableResult getDirectory(String id) {
        ObservableResult result = new ObservableResult();
        App.getSubsonicClient(false).getBrowsingService().getMusicDirectory(id).enqueue(new ResultCallback(11, result, null));
        return result;
    }
}
