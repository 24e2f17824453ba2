package unnamed;

public abstract class Defaults5 {
    /**
     * Built once when the class loads, together with the ArtistSync below.
     */
    public static final SubsonicClient defaultValues = new SubsonicClient(13);

    static {
        new ArtistSync();
    }
}
