/*
 * Abstract base that extends m2 without adding any members or behavior.
 */
package unnamed;

public abstract class BaseSettingsActivity extends m2 {
}
