package app.render.gl.filter;

import android.content.Context;
import android.opengl.GLES30;

/** A pass whose shader samples neighbours along one axis: the step is given to it as the uniform uTexelOffset. */
public class OffsetFilter extends GlFilter {
   public float texelOffsetX;
   public float texelOffsetY;
   public int texelOffsetHandle;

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

   @Override
   public void initProgram() {
      super.initProgram();
      this.texelOffsetHandle = GLES30.glGetUniformLocation(this.programId, "uTexelOffset");
   }

   @Override
   public void onDrawUniforms() {
      GLES30.glUniform2f(this.texelOffsetHandle, this.texelOffsetX, this.texelOffsetY);
   }
}
