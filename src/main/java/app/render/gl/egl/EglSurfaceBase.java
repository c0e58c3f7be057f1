package app.render.gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

public class EglSurfaceBase {
   public EglCore eglCore;
   public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

   public EglSurfaceBase(EglCore eglCore) {
      this.eglCore = eglCore;
   }

   public void makeCurrent() {
      this.eglCore.makeCurrent(this.eglSurface);
   }
}
