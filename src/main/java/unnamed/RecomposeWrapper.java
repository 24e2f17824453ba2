/*
 * Stores every argument of a list item render, so the composer can call invoke again to draw the
 * same item. invoke renders again with the stored values only, and marks the stored change flags
 * before the call.
 */
package unnamed;

public final class RecomposeWrapper implements TwoArgFunction
{
	public final UiModifier modifier;
	public final DateConverter shape;
	public final PlaylistState colors;
	public final float elevation;
	public final String title;
	public final TwoArgFunction leadingContent;
	public final TwoArgFunction trailingContent;
	public final ItemStyle style;
	public final int changedFlags;

	public RecomposeWrapper(UiModifier modifier, ItemStyle style, PlaylistState colors, String title, DateConverter shape, float elevation, TwoArgFunction leadingContent, TwoArgFunction trailingContent, int changedFlags)
	{
		this.modifier = modifier;
		this.style = style;
		this.colors = colors;
		this.title = title;
		this.shape = shape;
		this.elevation = elevation;
		this.leadingContent = leadingContent;
		this.trailingContent = trailingContent;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object other)
	{
		ComposerScope scope = (ComposerScope)composer;
		int changedFlags = ((Integer)other).intValue();
		// OR 1 sets the lowest bit before the flags are updated; stored flags of 6 become 7.
		int changedFlags1 = Bits.updateChangedFlags(this.changedFlags | 1);
		ListItemLayout.render(modifier, style, colors, title, shape, elevation, leadingContent, trailingContent, scope, changedFlags1);
		// The function returns Object, so Unit.INSTANCE stands for no result.
		return Unit.INSTANCE;
	}
}
