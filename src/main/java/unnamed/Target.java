package unnamed;

/**
 * What options are applied to.
 */
public class Target {
}
