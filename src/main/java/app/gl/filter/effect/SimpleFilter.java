/*
 * Filter built from caller-supplied shader sources that, after the base program setup, resolves
 * one uniform location into uniformHandle.
 */
package app.gl.filter.effect;

import android.content.Context;
import android.opengl.GLES30;

import app.render.gl.filter.GlFilter;
import tools.text.codec.decoder.TextDecoder;

public class SimpleFilter extends GlFilter {

  public int uniformHandle;

  public SimpleFilter(Context context, String vertexShader, String fragmentShader) {
    super(context, vertexShader, fragmentShader);
  }

  @Override
  public void initProgram() {
    super.initProgram();
    // GL returns -1 here if the linked program has no active uniform of that name.
    uniformHandle = GLES30.glGetUniformLocation(programId,
        TextDecoder.decode(new byte[] {}, 206));
  }
}
