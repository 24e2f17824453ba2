/*
 * Two shared PlayerSource instances, created once at class initialisation.
 */
package unnamed;

public abstract class SharedHolders
{
	public static final PlayerSource primary = new PlayerSource();
	public static final PlayerSource secondary = new PlayerSource();
}
