package unnamed;

/**
 * The Retrofit service built by a Collection2 of a kind other than 23; no caller uses a method of
 * it yet.
 */
public interface SecondaryApiService {
}
