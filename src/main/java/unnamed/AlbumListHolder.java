/*
 * Roots itself at binding.root and, in the constructor, sets a ClickHandler2 of kind 3 that holds
 * this holder on the see-all text. The listener is set once per holder, not on every bind.
 */
package unnamed;

/**
 * A release section of an artist's page; its see-all link opens the section's albums.
 */
public class AlbumListHolder extends BaseViewHolder {
    public final ArtistReleaseAdapter adapter;
    public final SubscriptionHandle binding;

    public AlbumListHolder(ArtistReleaseAdapter adapter, SubscriptionHandle binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.seeAllTextView.setOnClickListener(new ClickHandler2(3, this));
    }
}
