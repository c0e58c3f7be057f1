/*
 * Helpers for OpenGL ES 3.0 work. One reads a text asset as UTF-8, and another decodes an image
 * asset into a 2D texture with linear filtering and edge clamping. A third copies float arrays
 * into direct, native-order buffers that GL calls can read.
 */
package app.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlUtil {
   /**
    * The 4x4 identity matrix as 16 floats, a transform that leaves coordinates unchanged.
    */
   public static final float[] IDENTITY_MATRIX = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};

   /**
    * Copies the whole asset in 4096-byte chunks, then decodes the bytes as UTF-8. Any IOException
    * is rethrown wrapped in a RuntimeException.
    */
   public static String readAssetText(Context context, String name) {
      try (InputStream input = context.getAssets().open(name)) {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         byte[] buffer = new byte[4096];
         int count;
         while((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
         }
         return output.toString("UTF-8");
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   // Decodes an asset image and uploads it as a GL_TEXTURE_2D; returns the texture name
   public static int loadTexture(Context context, String name) {
      Bitmap bitmap;
      try (InputStream input = context.getAssets().open(name)) {
         bitmap = BitmapFactory.decodeStream(input);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
      int[] textures = new int[1];
      // These GL calls act on the GL context current on the calling thread.
      GLES30.glGenTextures(1, textures, 0);
      GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[0]);
      GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
      GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
      GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
      GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
      GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0);
      // Unbinding afterwards means later texture parameter calls cannot change this texture by
      // accident.
      GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
      // The bitmap can be recycled here because texImage2D has already copied its pixels into the
      // texture.
      bitmap.recycle();
      return textures[0];
   }

   public static FloatBuffer toFloatBuffer(float[] values) {
      // Each float takes 4 bytes; for example, 8 values give a 32-byte buffer. GL reads vertex
      // data from direct memory in native byte order.
      FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      // put() leaves the position at the end, so it is reset to 0 for reads to start at the first
      // value.
      buffer.put(values).position(0);
      return buffer;
   }
}
