package app.render.gl.filter;

import android.content.Context;

/** A pass whose shader samples neighbours along one axis, by the step it is given. */
public class OffsetFilter extends GlFilter {
   public float texelOffsetX;
   public float texelOffsetY;

   public OffsetFilter(Context context) {
      super(context);
   }

   public OffsetFilter(Context context, String vertexShader, String fragmentShader) {
      super(context, vertexShader, fragmentShader);
   }

   public void setTexelOffset(float x, float y) {
      this.texelOffsetX = x;
      this.texelOffsetY = y;
   }
}
