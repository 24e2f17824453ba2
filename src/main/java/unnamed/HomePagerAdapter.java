/*
 * Pager adapter for the home fragment that serves fragment instances added in advance. Three
 * parallel lists hold each page's fragment, its title and a position number given by the caller.
 */
package unnamed;

import com.melrobex.tempus.ui.fragment.HomeFragment;

import java.util.ArrayList;

public final class HomePagerAdapter extends PagerFragmentAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    public final ArrayList positions = new ArrayList();

    public HomePagerAdapter(HomeFragment homeFragment) {
        super(homeFragment.getChildManager(), homeFragment.lifecycle);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final FragmentHost createFragment(int i) {
        return (FragmentHost) this.fragments.get(i);
    }

    /**
     * Appends to all three lists together, so index i in each refers to the same page, which
     * createFragment and getItemCount rely on.
     */
    public final void addFragment(int i, FragmentHost fragmentHost, String str) {
        this.fragments.add(fragmentHost);
        this.titles.add(str);
        this.positions.add(Integer.valueOf(i));
    }
}
