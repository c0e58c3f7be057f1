/*
 * Combines five child filters into one GlFilter and passes each lifecycle call on to every child
 * that is still non-null. The base filter gets null sources, while the children build their
 * programs from decoded names and asset text. For onSizeChanged and createFramebuffers, the
 * background, content and overlay layers get sizes multiplied by scale, and the front and tint
 * layers get the full size. setSize passes the full size to all five children. After onDestroy
 * nulls every child, later calls reach only the base filter.
 */
package app.gl.filter.effect;

import android.content.Context;

import tools.text.codec.decoder.StringDecoder;
import app.render.gl.filter.GlFilter;
import app.gl.GlUtil;

public class LayerStack extends GlFilter {
    // Size factor for the layers that render at reduced resolution
    public float scale = 0.5f;
    public ShaderLayer tintLayer;
    public BackgroundLayer backgroundLayer;
    public SimpleFilter contentLayer;
    public FilterGroup overlayLayer;
    public EffectFilter frontLayer;

    public LayerStack(Context context) {
        super(context, null, null);
        frontLayer = new EffectFilter(context);

        backgroundLayer = new BackgroundLayer(this.context);

        Context baseContext = this.context;
        // Built from one decoded text used directly and one asset text read through the same
        // context.
        contentLayer = new SimpleFilter(baseContext,
                StringDecoder.decode(new byte[]{}, 3),
                GlUtil.readAssetText(baseContext, StringDecoder.decode(new byte[]{}, 182)));

        overlayLayer = new FilterGroup(this.context);

        tintLayer = new ShaderLayer(this.context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (frontLayer != null) {
            frontLayer.onDestroy();
            frontLayer = null;
        }
        if (backgroundLayer != null) {
            backgroundLayer.onDestroy();
            backgroundLayer = null;
        }
        if (contentLayer != null) {
            contentLayer.onDestroy();
            contentLayer = null;
        }
        if (overlayLayer != null) {
            overlayLayer.onDestroy();
            overlayLayer = null;
        }
        if (tintLayer != null) {
            tintLayer.onDestroy();
            tintLayer = null;
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (frontLayer != null) {
            frontLayer.onSizeChanged(width, height);
        }
        if (backgroundLayer != null) {
            backgroundLayer.onSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (contentLayer != null) {
            contentLayer.onSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (overlayLayer != null) {
            overlayLayer.onSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (tintLayer != null) {
            tintLayer.onSizeChanged(width, height);
        }
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (frontLayer != null) {
            frontLayer.setSize(width, height);
        }
        if (backgroundLayer != null) {
            backgroundLayer.setSize(width, height);
        }
        if (contentLayer != null) {
            contentLayer.setSize(width, height);
        }
        if (overlayLayer != null) {
            overlayLayer.setSize(width, height);
        }
        if (tintLayer != null) {
            tintLayer.setSize(width, height);
        }
    }

    @Override
    public void createFramebuffers(int width, int height) {
        super.createFramebuffers(width, height);
        if (frontLayer != null) {
            frontLayer.createFramebuffers(width, height);
        }
        if (backgroundLayer != null) {
            backgroundLayer.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (contentLayer != null) {
            contentLayer.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (overlayLayer != null) {
            overlayLayer.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (tintLayer != null) {
            tintLayer.createFramebuffers(width, height);
        }
    }

    @Override
    public void destroyFramebuffers() {
        super.destroyFramebuffers();
        if (frontLayer != null) {
            frontLayer.destroyFramebuffers();
        }
        if (backgroundLayer != null) {
            backgroundLayer.destroyFramebuffers();
        }
        if (contentLayer != null) {
            contentLayer.destroyFramebuffers();
        }
        if (overlayLayer != null) {
            overlayLayer.destroyFramebuffers();
        }
        if (tintLayer != null) {
            tintLayer.destroyFramebuffers();
        }
    }
}
