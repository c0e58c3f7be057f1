package app.render.gl.filter;

import android.content.Context;

/** The first layer: copies the source picture into its framebuffer for the layers after it. */
public class ImageLayer extends GlFilter {
   public ImageLayer(Context context) {
      super(context);
   }
}
