/*
 * Insets builder that converts each inset type and its bounds to platform form and passes them to
 * the platform builder.
 */
package unnamed;

public class PropertyBinder extends InsetsBuilderBase {
    public PropertyBinder() {
    }

    @Override
    public void setInsets(int type, BoundsValue bounds) {
        InsetsApi.applyInsets(this.platformBuilder, InsetsTypes.toPlatformType(type), bounds.toPlatform());
    }

    public PropertyBinder(InsetsSnapshot snapshot) {
        super(snapshot);
    }
}
