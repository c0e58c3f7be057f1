/*
 * Handler on a caller's Looper that turns render messages into calls on a RenderThread. Each
 * message first drains the shared pendingTasks queue on the looper thread, then acts on msg.what.
 * It binds an output surface, stores a new view size and redraws when a source size is known, or
 * releases resources. The renderer is held weakly, so messages that arrive after it is collected
 * do nothing.
 */
package app.gl.thread;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.render.gl.egl.EglCore;
import app.render.gl.egl.WindowSurface;
import tools.text.codec.decoder.StringDecoder;

public class RenderHandler extends Handler {

  public final WeakReference<RenderThread> rendererRef;

  public ArrayList<Runnable> pendingTasks = new ArrayList<>();

  public RenderHandler(Looper looper, RenderThread renderer) {
    super(looper);
    rendererRef = new WeakReference<>(renderer);
  }


  @Override
  public void handleMessage(Message msg) {
    // Returns before runPendingTasks, so queued tasks also stay unrun once the renderer is gone.
    if (rendererRef.get() == null) {
      return;
    }

    // Queued tasks run ahead of the message's own action.
    runPendingTasks();

    RenderThread renderer = rendererRef.get();
    switch (msg.what) {
      // Bind the output target
      case 1:
        Object obj = msg.obj;
        // SurfaceHolder and Surface go through createSurface, while a SurfaceTexture gets its EGL
        // setup inline below.
        if (obj instanceof SurfaceHolder) {
          renderer.createSurface(((SurfaceHolder) obj).getSurface());
        }
        else if (obj instanceof Surface) {
          renderer.createSurface((Surface) obj);
        }
        else if (obj instanceof SurfaceTexture) {
          SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
          Log.d(StringDecoder.decode(new byte[] {}, 75),
              StringDecoder.decode(new byte[] {}, 255));
          renderer.eglCore = new EglCore(null, 1);
          renderer.windowSurface = new WindowSurface(renderer.eglCore, surfaceTexture);
          // The context must be current before the GL state calls that follow can take effect.
          renderer.windowSurface.makeCurrent();
          GLES30.glDisable(GLES30.GL_DITHER);
          GLES30.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
          GLES30.glEnable(GLES30.GL_CULL_FACE);
          GLES30.glEnable(GLES30.GL_DEPTH_TEST);
          renderer.renderer.init(renderer.context);
        }
        break;
      // View size changed: arg1 = width, arg2 = height
      case 2:
        int width = msg.arg1;
        int height = msg.arg2;
        LayerRenderer tabList = renderer.renderer;
        tabList.viewWidth = width;
        tabList.viewHeight = height;
        // Drawing waits for a nonzero source size: a 1080x1920 view is stored, but nothing is
        // drawn while sourceWidth is 0.
        if (tabList.sourceWidth != 0 && tabList.sourceHeight != 0) {
          tabList.drawLayers();
          tabList.updateBuffers();
        }
        break;
      case 3:
        renderer.releaseResources();
        break;
      case 4:
        WindowSurface surface = renderer.windowSurface;
        break;
    }
  }

  public void runPendingTasks() {
    // Locks on the handler itself and removes from index 0, so tasks run first-in first-out and
    // null entries are skipped. If a task throws, the tasks after it stay queued.
    synchronized (this) {
      while (!pendingTasks.isEmpty()) {
        Runnable task = pendingTasks.remove(0);
        if (task != null) {
          task.run();
        }
      }
    }
  }
}
