/*
 * Bundles what a podcast request needs: the config and session objects, held untyped, and a
 * PodcastService that Retrofit builds from the given instance.
 */
package unnamed;

import retrofit2.Retrofit;

/**
 * The podcast client: config gives the request parameters, subsonic the session (SubsonicSession)
 * they come from, and service the Retrofit PodcastService.
 */
public final class PodcastClient {
    public final Object config;
    public final Object subsonic;
    public final Object service;

    public PodcastClient(Object config, Object subsonic, Retrofit retrofit) {
        this.config = config;
        this.subsonic = subsonic;
        this.service = retrofit.create(PodcastService.class);
    }
}
