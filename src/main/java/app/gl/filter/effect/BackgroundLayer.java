/*
 * Builds a FilterGroup from two texts read from app assets through the given context, with asset
 * paths produced by two string decoders.
 */
package app.gl.filter.effect;

import android.content.Context;

import tools.text.codec.decoder.StringDecoder;
import app.gl.GlUtil;

import tools.text.codec.decoder.TextDecoder;

public class BackgroundLayer extends FilterGroup {

    public BackgroundLayer(Context context) {
        super(context, GlUtil.readAssetText(context, StringDecoder.decode(new byte[]{}, 7)),
                GlUtil.readAssetText(context, TextDecoder.decode(new byte[]{}, 70)));
    }
}
