/*
 * Runs a dedicated thread with its own Looper that owns the EGL context, the window surface and a
 * LayerRenderer. run prepares the Looper, publishes it under the thread's monitor and wakes
 * waiters, then loops. When the loop ends, it drains pending handler tasks, drops queued messages
 * and releases GL resources on this same thread. Callers on other threads reach it through
 * getHandler, which blocks until the Looper exists. createSurface makes the new surface current on
 * the calling thread before building layers, because GL calls need a current context.
 */
package app.gl.thread;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import app.camera.controller.CameraState;
import app.gl.GlUtil;
import app.render.gl.egl.EglCore;
import app.render.gl.egl.EglSurfaceBase;
import app.render.gl.egl.WindowSurface;
import tools.text.codec.decoder.StringCodec;
import base.strings.builder.internal.StringAppender;
import tools.text.codec.decoder.StringDecoder;

public class RenderThread extends Thread {
   public final Object lock;
   public final LayerRenderer renderer;
   public final float[] matrix;
   /**
    * -1 means no texture. releaseResources deletes any other value and resets it to -1.
    */
   public int textureId;
   /**
    * Applied in run. On Android a negative value raises priority above the default of 0.
    */
   public int threadPriority;
   /**
    * Volatile so other threads see the false written at the end of run.
    */
   public volatile boolean running;
   public Looper looper;
   public Context context;
   public RenderHandler renderHandler;
   public CameraState cameraState;
   public EglCore eglCore;
   public WindowSurface windowSurface;

   static {
      StringCodec.decode(new byte[]{}, 213);
   }

   public RenderThread(Context context) {
      super(StringDecoder.decode(new byte[]{}, 23));
      this.lock = new Object();
      this.matrix = new float[16];
      this.textureId = -1;
      this.threadPriority = -4;
      this.context = context;
      this.cameraState = CameraState.INSTANCE;
      this.renderer = new LayerRenderer();
      this.running = false;
   }

   /**
    * Returns without creating anything when no context was given.
    */
   public void createSurface(Surface surface) {
      if(this.context == null) {
         return;
      }

      Log.d(StringCodec.decode(new byte[]{}, 59), StringCodec.decode(new byte[]{}, 248));
      this.eglCore = new EglCore(null, 1);
      this.windowSurface = new WindowSurface(this.eglCore, surface, false);
      this.windowSurface.makeCurrent();
      // dither off, face culling and depth test on
      GLES30.glDisable(3024);
      GLES30.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES30.glEnable(2884);
      GLES30.glEnable(2929);
      // Layers are built only after makeCurrent, so their GL objects belong to this context.
      this.renderer.init(this.context);
   }

   public void releaseResources() {
      Log.d(StringCodec.decode(new byte[]{}, 62), StringCodec.decode(new byte[]{}, 247));
      EglSurfaceBase currentSurface = this.windowSurface;
      if(currentSurface != null) {
         // Making the surface current first lets the texture delete and the layer onDestroy calls
         // act on the owning context.
         currentSurface.makeCurrent();
      }

      int textureId = this.textureId;
      if(textureId != -1) {
         float[] identityMatrix = GlUtil.IDENTITY_MATRIX;
         GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
         this.textureId = -1;
      }

      LayerRenderer renderer = this.renderer;
      // GL objects go first, then the surface, then EglCore last, since the surface was created
      // from it. Null checks let this run after a partial or repeated setup.
      renderer.releaseBuffers();
      renderer.destroyLayers();
      WindowSurface windowSurface = this.windowSurface;
      if(windowSurface != null) {
         windowSurface.release();
         this.windowSurface = null;
      }

      EglCore eglCore = this.eglCore;
      if(eglCore != null) {
         eglCore.release();
         this.eglCore = null;
      }
   }

   /**
    * Posts message 2 with width as arg1 and height as arg2. getHandler may block here until the
    * thread's Looper exists.
    */
   public void sendSizeChanged(int width, int height) {
      String tag = StringCodec.decode(new byte[]{}, 122);
      StringBuilder builder = new StringBuilder();
      StringAppender.appendDecoded(new byte[]{}, 214, builder, width);
      Log.d(tag, builder.append(StringDecoder.decode(new byte[]{}, 71)).append(height).toString());
      Handler handler = this.getHandler();
      handler.sendMessage(handler.obtainMessage(2, width, height));
   }

   /**
    * Returns null if the thread is not started or has ended. Otherwise it waits on this monitor,
    * rechecking isAlive so a dying thread cannot leave the caller waiting. Interrupts are ignored
    * and the wait resumes.
    */
   public final Looper waitForLooper() {
      if(!this.isAlive()) {
         return null;
      } else {
         synchronized(this) {
            while(this.isAlive() && this.looper == null) {
               try {
                  this.wait();
               } catch (InterruptedException e) {
               }
            }

            return this.looper;
         }
      }
   }

   public RenderHandler getHandler() {
      // Created lazily on first use, so it needs the running thread's Looper.
      if(this.renderHandler == null) {
         this.renderHandler = new RenderHandler(this.waitForLooper(), this);
      }

      return this.renderHandler;
   }

   @Override
   public void run() {
      Looper.prepare();
      // Publishing under the monitor and calling notifyAll pairs with the wait in waitForLooper.
      synchronized(this) {
         this.looper = Looper.myLooper();
         this.notifyAll();
      }

      android.os.Process.setThreadPriority(this.threadPriority);
      // Blocks until the Looper quits. Everything after it is shutdown on this thread.
      Looper.loop();
      this.getHandler().runPendingTasks();
      this.getHandler().removeCallbacksAndMessages((Object)null);
      this.releaseResources();
      this.running = false;
      Log.d(StringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 41));
   }
}
