/*
 * Process-wide camera state held in one shared INSTANCE: current fragment, an enabled flag and
 * render settings.
 */
package app.camera.controller;

import app.render.gl.config.RenderSettings;

public class CameraState {
   public static final app.camera.controller.CameraState INSTANCE = new app.camera.controller.CameraState();
   public VideoFragment fragment = null;
   public boolean enabled = false;
   public RenderSettings settings = new RenderSettings();
}
