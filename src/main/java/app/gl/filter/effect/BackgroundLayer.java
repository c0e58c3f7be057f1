package app.gl.filter.effect;

import android.content.Context;

import app.core.strings.codec.impl.StringDecoder;
import app.gl.GlUtil;

import shared.text.codec.runtime.TextDecoder;

public class BackgroundLayer extends FilterGroup {

    public BackgroundLayer(Context context) {
        super(context, GlUtil.readAssetText(context, StringDecoder.decode(new byte[]{}, 7)),
                GlUtil.readAssetText(context, TextDecoder.decode(new byte[]{}, 70)));
    }
}
