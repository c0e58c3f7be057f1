package app.render.gl.config;

/** The zoom of the camera picture: its scale and level, both from 0 to 1. */
public class RenderSettings {
   public float scale = 0.0F;
   public float level = 0.0F;
}
