/*
 * View holder that adds one mutable SubscriptionHandle reference to its base.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends BaseViewHolder
{

    public SubscriptionHandle contentView;

    public ItemViewHolder(View view)
    {
        super(view);
    }
}
