/*
 * Shader filter whose vertex source is decoded in place and whose fragment source is read as asset
 * text; both go to the GlFilter base. During program setup it looks up five uniform locations,
 * loads two textures through GlUtil and sets three float parameters. Destroying it runs the base
 * cleanup first, then deletes both textures.
 */
package app.gl.filter.effect;

import android.content.Context;
import android.opengl.GLES30;

import app.gl.GlUtil;
import app.render.gl.filter.GlFilter;
import tools.text.codec.decoder.TextDecoder;
import tools.text.codec.decoder.StringDecoder;

public class EffectFilter extends GlFilter {

  public int frameTextureA;
  public int frameTextureB;

  public int uniformHandleA;
  public int uniformHandleB;
  public int uniformHandleC;
  public int uniformHandleD;
  public int uniformHandleE;

  public float alpha;
  public float offsetStep;
  public float scaleFactor;

  public EffectFilter(Context context) {
    super(context, StringDecoder.decode(new byte[] {}, 12), GlUtil.readAssetText(context,
        TextDecoder.decode(new byte[] {}, 41)));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Deletes exactly two names from offset 0, so frameTextureA and frameTextureB must both have
    // been set by initProgram.
    GLES30.glDeleteTextures(2,
        new int[] {
            frameTextureA,
            frameTextureB,
        }, 0);
  }

  @Override
  public void initProgram() {
    // The uniform lookups below read programId, so they follow the base setup.
    super.initProgram();
    uniformHandleD = GLES30.glGetUniformLocation(programId,
        StringDecoder.decode(new byte[] {}, 50));
    uniformHandleC = GLES30.glGetUniformLocation(programId,
        TextDecoder.decode(new byte[] {}, 86));
    uniformHandleB = GLES30.glGetUniformLocation(programId,
        TextDecoder.decode(new byte[] {}, 194));
    uniformHandleA = GLES30.glGetUniformLocation(programId,
        TextDecoder.decode(new byte[] {}, 34));
    uniformHandleE = GLES30.glGetUniformLocation(programId,
        TextDecoder.decode(new byte[] {}, 167));

    // The texture ids are kept here so that onDestroy can delete them.
    frameTextureA = GlUtil.loadTexture(context, StringDecoder.decode(new byte[] {}, 101));
    frameTextureB = GlUtil.loadTexture(context, StringDecoder.decode(new byte[] {}, 216));

    scaleFactor = 1.040816F;
    offsetStep = 0.01960784F;
    alpha = 1.0F;
  }
}
