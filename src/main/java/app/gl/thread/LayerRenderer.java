/*
 * Keeps a set of GL filter layers keyed by slot index, plus the vertex and texture-coordinate
 * buffers used to draw a source frame into a view. init builds the buffers, destroys any earlier
 * layers and registers new ones in slots 0, 1 and 8. drawLayers then hands the source and view
 * sizes to each occupied slot, and updateBuffers rewrites coordinates for the current scale type.
 * The four size fields are set from outside and should be non-zero before updateBuffers runs,
 * since they are divisors there. destroyLayers ends each layer and empties the array.
 */
package app.gl.thread;

import android.content.Context;
import android.util.SparseArray;

import java.nio.FloatBuffer;

import app.camera.controller.CameraState;
import app.gl.GlConstants;
import app.gl.GlUtil;
import app.render.gl.filter.GlFilter;
import app.render.gl.filter.ImageLayer;
import app.gl.filter.effect.LayerStack;

public class LayerRenderer {
   public int sourceHeight;
   /**
    * vertexBuffer and adjustedTexCoordBuffer keep their full-screen values, because updateBuffers
    * writes only adjustedVertexBuffer and texCoordBuffer.
    */
   public FloatBuffer vertexBuffer;
   public int sourceWidth;
   public int viewHeight;
   public FloatBuffer adjustedVertexBuffer;
   public int viewWidth;
   public FloatBuffer texCoordBuffer;
   public FloatBuffer adjustedTexCoordBuffer;
   /**
    * Both loops visit only slots 0 to 9, so a layer put at index 10 or above is never sized or
    * destroyed.
    */
   public SparseArray<GlFilter> renderers = new SparseArray<>();
   public CameraState cameraState = CameraState.INSTANCE;
   public ScaleType scaleType;

   public LayerRenderer() {
      this.scaleType = ScaleType.CROP;
   }

   public final void releaseBuffers() {
      if(this.vertexBuffer != null) {
         this.vertexBuffer.clear();
         this.vertexBuffer = null;
      }

      if(this.adjustedTexCoordBuffer != null) {
         this.adjustedTexCoordBuffer.clear();
         this.adjustedTexCoordBuffer = null;
      }

      if(this.adjustedVertexBuffer != null) {
         this.adjustedVertexBuffer.clear();
         this.adjustedVertexBuffer = null;
      }

      if(this.texCoordBuffer != null) {
         this.texCoordBuffer.clear();
         this.texCoordBuffer = null;
      }

   }

   public void init(Context context) {
      this.initBuffers();
      this.destroyLayers();
      this.renderers.put(0, new ImageLayer(context));
      this.renderers.put(1, new LayerStack(context));
      this.renderers.put(8, new GlFilter(context));
   }

   /**
    * Issues no draw call. For each occupied slot it reports the source size and creates
    * framebuffers at source size only for slots below 8, so slot 8 gets none. It then sets the
    * output to the view size.
    */
   public final void drawLayers() {
      for(int index = 0; index < 10; ++index) {
         if(this.renderers.get(index) != null) {
            this.renderers.get(index).onSizeChanged(this.sourceWidth, this.sourceHeight);
            if(index < 8) {
               this.renderers.get(index).createFramebuffers(this.sourceWidth, this.sourceHeight);
            }

            this.renderers.get(index).setSize(this.viewWidth, this.viewHeight);
         }
      }

   }

   public final void initBuffers() {
      // Releasing first means a repeated call drops the old buffers instead of keeping them
      // alongside the new full-screen ones.
      this.releaseBuffers();
      this.adjustedVertexBuffer = GlUtil.toFloatBuffer(GlConstants.FULL_VERTICES);
      this.texCoordBuffer = GlUtil.toFloatBuffer(GlConstants.FULL_TEX_COORDS);
      this.vertexBuffer = GlUtil.toFloatBuffer(GlConstants.FULL_VERTICES);
      this.adjustedTexCoordBuffer = GlUtil.toFloatBuffer(GlConstants.FULL_TEX_COORDS);
   }

   // Either scales the vertices (STRETCH) or crops the texture coordinates (CROP) so the source fills the view.
   public final void updateBuffers() {
      float[] texCoords = GlConstants.FULL_TEX_COORDS;
      float[] vertices = GlConstants.FULL_VERTICES;
      // The scale covers the view in both axes. Example: a 1280x720 source in a 1080x1920 view
      // gives scale 2.667, adjusted 3413x1920, widthRatio 3.160 and heightRatio 1.0.
      float scale = Math.max((float)this.viewWidth / this.sourceWidth, (float)this.viewHeight / this.sourceHeight);
      int adjustedWidth = Math.round(this.sourceWidth * scale);
      int adjustedHeight = Math.round(this.sourceHeight * scale);
      float widthRatio = (float)adjustedWidth / this.viewWidth;
      float heightRatio = (float)adjustedHeight / this.viewHeight;
      ScaleType scaleType = this.scaleType;
      float[] scaledVertices;
      float[] croppedTexCoords;
      if(scaleType == ScaleType.STRETCH) {
         // Even-index components are divided by heightRatio and odd-index ones by widthRatio. In
         // the example, x stays put and y shrinks by 3.16.
         scaledVertices = new float[]{vertices[0] / heightRatio, vertices[1] / widthRatio, vertices[2] / heightRatio, vertices[3] / widthRatio, vertices[4] / heightRatio, vertices[5] / widthRatio, vertices[6] / heightRatio, vertices[7] / widthRatio};
         croppedTexCoords = null;
      } else {
         if(scaleType == ScaleType.CROP) {
            // Example: 1/3.160 = 0.3164, so offsetX = (1 - 0.3164) / 2 = 0.3418 and offsetY = 0.
            // The texture x range becomes 0.3418 to 0.6582, cropping each side equally.
            float offsetX = (1.0F - 1.0F / widthRatio) / 2.0F;
            float offsetY = (1.0F - 1.0F / heightRatio) / 2.0F;
            croppedTexCoords = new float[]{this.adjustCoord(texCoords[0], offsetX), this.adjustCoord(texCoords[1], offsetY), this.adjustCoord(texCoords[2], offsetX), this.adjustCoord(texCoords[3], offsetY), this.adjustCoord(texCoords[4], offsetX), this.adjustCoord(texCoords[5], offsetY), this.adjustCoord(texCoords[6], offsetX), this.adjustCoord(texCoords[7], offsetY)};
         } else {
            // Any other scale type leaves both arrays null, so the unmodified full-screen
            // coordinates are written below.
            croppedTexCoords = null;
         }

         scaledVertices = null;
      }

      if(scaledVertices != null) {
         vertices = scaledVertices;
      }

      if(croppedTexCoords != null) {
         texCoords = croppedTexCoords;
      }

      // Rebuilds the buffers if releaseBuffers ran earlier, so the puts below never hit null.
      if(this.adjustedVertexBuffer == null || this.texCoordBuffer == null) {
         this.initBuffers();
      }

      this.adjustedVertexBuffer.clear();
      // Rewinding to position 0 after put lets GL read the coordinates from the start.
      this.adjustedVertexBuffer.put(vertices).position(0);
      this.texCoordBuffer.clear();
      this.texCoordBuffer.put(texCoords).position(0);
   }

   /**
    * Maps a full-range coordinate into the cropped range: 0 becomes scaleFactor and any non-zero
    * value becomes 1 minus it. With 0.3418, 0 gives 0.3418 and 1 gives 0.6582.
    */
   public final float adjustCoord(float offset, float scaleFactor) {
      return offset != 0.0F ? 1.0F - scaleFactor : scaleFactor;
   }

   public final void destroyLayers() {
      for(int index = 0; index < 10; ++index) {
         if(this.renderers.get(index) != null) {
            this.renderers.get(index).onDestroy();
         }
      }

      // Clearing after onDestroy leaves no ended layer in the array, so init can repopulate it.
      this.renderers.clear();
   }
}
