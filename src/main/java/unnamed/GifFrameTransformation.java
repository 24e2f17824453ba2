package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class GifFrameTransformation implements Transformation {
   public final Transformation wrapped;

   /**
    * A null wrapped transformation is rejected here, so wrapped is never null afterwards.
    */
   public GifFrameTransformation(Transformation wrapped) {
      ComposeUtils.checkNotNullWithMessage(wrapped, "Argument must not be null");
      this.wrapped = wrapped;
   }

   @Override
   public final Resource transform(Context context, Resource resource, int width, int height) {
      // Applies the wrapped bitmap transformation to the frame bitmap held by a GIF drawable's
      // frame loader. It stores the transformed frame back in the loader and returns the same GIF
      // resource, now changed in place.
      GifDrawable drawable = (GifDrawable)resource.get();
      BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
      Bitmap firstFrame = ((GifState)drawable.state.frameLoader).frameBitmap;
      // The frame bitmap is wrapped in a pool-backed resource so the bitmap transformation can
      // accept it.
      BitmapFrameResource frameResource = new BitmapFrameResource(bitmapPool, firstFrame);
      Transformation transformation = this.wrapped;
      Resource transformed = transformation.transform(context, frameResource, width, height);
      // The temporary wrapper is recycled only when the wrapped transformation returned a
      // different resource; if it returned the same one, that resource is still in use.
      if (frameResource != transformed) {
         frameResource.recycle();
      }

      Bitmap bitmap = (Bitmap)transformed.get();
      ((GifState)drawable.state.frameLoader).setFrame(transformation, bitmap);
      return resource;
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      // Delegates to the wrapped transformation, so its digest and equality decide cache identity
      // for this transformation too.
      this.wrapped.updateDigest(digest);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof GifFrameTransformation) {
         GifFrameTransformation that = (GifFrameTransformation)other;
         return this.wrapped.equals(that.wrapped);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.wrapped.hashCode();
   }
}
