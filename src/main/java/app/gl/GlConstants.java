package app.gl;

public class GlConstants {
   // A quad covering the whole target, drawn as a triangle strip: bottom-left, bottom-right, top-left, top-right
   public static final float[] FULL_VERTICES = new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
   public static final float[] FULL_TEX_COORDS = new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};
}
