/*
 * Filter that owns two OffsetFilter children and forwards its lifecycle to them: program setup,
 * sizing, framebuffer creation and removal, and destruction. Each forwarding method runs the base
 * step first, except onSizeChanged and setSize. On a size change, one child gets an offset along
 * the height and the other along the width. Each child is null-checked, because onDestroy nulls
 * both, so later calls skip them.
 */
package app.gl.filter.effect;

import android.content.Context;

import app.render.gl.filter.GlFilter;
import app.render.gl.filter.OffsetFilter;

public class FilterGroup extends GlFilter {
  public OffsetFilter foregroundFilter;
  public OffsetFilter backgroundFilter;

  public FilterGroup(Context context, String vertexShader, String fragmentShader) {
    super(context, vertexShader, fragmentShader);
    foregroundFilter = new OffsetFilter(context, vertexShader, fragmentShader);
    backgroundFilter = new OffsetFilter(context, vertexShader, fragmentShader);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (foregroundFilter != null) {
      foregroundFilter.onDestroy();
      foregroundFilter = null;
    }
    if (backgroundFilter != null) {
      backgroundFilter.onDestroy();
      backgroundFilter = null;
    }
  }

  public FilterGroup(Context context) {
    // Passes null shader sources to the base, while each child builds itself from its own
    // single-argument constructor.
    super(context, null, null);
    foregroundFilter = new OffsetFilter(context);
    backgroundFilter = new OffsetFilter(context);
  }

  @Override
  public void initProgram() {
    super.initProgram();

    if (foregroundFilter != null) {
      foregroundFilter.initProgram();
    }
    if (backgroundFilter != null) {
      backgroundFilter.initProgram();
    }
  }

  /**
   * Calls neither super nor the children's own size hooks; it only sets their texel offsets.
   */
  @Override
  public void onSizeChanged(int width, int height) {
    // One pass steps along y, the other along x
    if (foregroundFilter != null) {
      // With a 1280x720 size, this child gets (0, 720) and the other gets (1280, 0).
      foregroundFilter.setTexelOffset(0.0F, height);
    }
    if (backgroundFilter != null) {
      backgroundFilter.setTexelOffset(width, 0.0F);
    }
  }

  @Override
  public void setSize(int width, int height) {
    // The children's fields are assigned directly rather than through their setSize, so any
    // override there does not run.
    this.width = width;
    this.height = height;
    if (foregroundFilter != null) {
      foregroundFilter.width = width;
      foregroundFilter.height = height;
    }
    if (backgroundFilter != null) {
      backgroundFilter.width = width;
      backgroundFilter.height = height;
    }
  }

  @Override
  public void createFramebuffers(int width, int height) {
    super.createFramebuffers(width, height);
    if (foregroundFilter != null) {
      foregroundFilter.createFramebuffers(width, height);
    }
    if (backgroundFilter != null) {
      backgroundFilter.createFramebuffers(width, height);
    }
  }

  @Override
  public void destroyFramebuffers() {
    super.destroyFramebuffers();
    if (foregroundFilter != null) {
      foregroundFilter.destroyFramebuffers();
    }
    if (backgroundFilter != null) {
      backgroundFilter.destroyFramebuffers();
    }
  }

}
