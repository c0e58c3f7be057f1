/*
 * A GlFilter built from one decoded text and one asset text; once its program is initialised, it
 * caches three uniform locations and sets alpha to full opacity.
 */
package app.gl.filter.effect;

import android.content.Context;
import android.opengl.GLES20;

import tools.text.codec.decoder.StringDecoder;
import app.render.gl.filter.GlFilter;
import app.gl.GlUtil;

import tools.text.codec.decoder.TextDecoder;

public class ShaderLayer extends GlFilter {
    public float alpha;
    public int matrixLocation;
    public int texelLocation;
    public int opacityLocation;

    public ShaderLayer(Context context) {
        super(context, TextDecoder.decode(new byte[]{}, 238),
                GlUtil.readAssetText(context, TextDecoder.decode(new byte[]{}, 27)));
    }

    @Override
    public void initProgram() {
        // The lookups run after super.initProgram() so they query the base program, and
        // glGetUniformLocation returns -1 for any name the program lacks.
        super.initProgram();

        opacityLocation = GLES20.glGetUniformLocation(programId,
                StringDecoder.decode(new byte[]{}, 192));
        texelLocation = GLES20.glGetUniformLocation(programId,
                StringDecoder.decode(new byte[]{}, 162));
        matrixLocation = GLES20.glGetUniformLocation(programId,
                TextDecoder.decode(new byte[]{}, 197));

        alpha = 1.0f;
    }
}
