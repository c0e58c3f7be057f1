package app.render.gl.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.view.Surface;

/** An EGL window surface on a Surface or a SurfaceTexture; the Surface is released with it when asked. */
public class WindowSurface extends EglSurfaceBase {
   public Surface surface;
   public boolean releaseSurface;

   public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
      super(eglCore);
      this.eglSurface = eglCore.createWindowSurface(surface);
      this.surface = surface;
      this.releaseSurface = releaseSurface;
   }

   public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
      super(eglCore);
      this.eglSurface = eglCore.createWindowSurface(surfaceTexture);
   }

   public void release() {
      this.eglCore.releaseSurface(this.eglSurface);
      this.eglSurface = EGL14.EGL_NO_SURFACE;
      if(this.surface != null && this.releaseSurface) {
         this.surface.release();
      }
      this.surface = null;
   }
}
