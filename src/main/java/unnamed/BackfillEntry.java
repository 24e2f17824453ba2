package unnamed;

/**
 * One album whose rows should get a filled-in album artist.
 */
public final class BackfillEntry {
    public final String album;
    public final String artist;
    public final String fillValue;

    public BackfillEntry(String album, String artist, String fillValue) {
        this.album = album;
        this.artist = artist;
        this.fillValue = fillValue;
    }
}
