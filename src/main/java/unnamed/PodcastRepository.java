package unnamed;

/**
 * Podcast data access; requests go through App.getSubsonicClient's podcast client.
 */
public final class PodcastRepository {
}
