/*
 * Callback that receives a clicked MenuItem2 and returns a boolean.
 */
package unnamed;

public interface MenuItemClickListener
{

    public abstract boolean onMenuItemClick(MenuItem2 menuitem);
}
