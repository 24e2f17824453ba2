/*
 * Interface for a view that is bound to, and reports, a MenuItem2.
 */
package unnamed;

public interface MenuItemView
{

    public abstract void setItemData(MenuItem2 menuitem);

    public abstract MenuItem2 getItemData();
}
