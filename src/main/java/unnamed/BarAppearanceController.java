package unnamed;

/**
 * Switches the system bars between light appearance (dark icons, for light content behind them)
 * and dark appearance.
 */
public interface BarAppearanceController {
    void setLightStatusBars(boolean light);

    void setLightNavigationBars(boolean light);
}
