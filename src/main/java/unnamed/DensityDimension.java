/*
 * Supplies a pixel size by converting 125 through the density source; every kind takes the same
 * path, so get returns the same boxed Float for any kind.
 */
package unnamed;

public final class DensityDimension implements ContentSupplier {
   public final int kind ;
   public final FloatSource2 density;

   public DensityDimension(FloatSource2 density, int kind) {
      this.kind = kind;
      this.density = density;
   }

   @Override
   public final Object get () {
      float value;
      switch (this.kind) {
         case 0:
            value = this.density.toPixels(125.0f);
            break;
         default:
            value = this.density.toPixels(125.0f);
      }

      return value;
   }
}
