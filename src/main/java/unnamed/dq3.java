package unnamed;

/**
 * The settings screen's repository; server requests go through App.getSubsonicClient.
 */
public final class dq3 {
}
