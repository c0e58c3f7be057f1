package app.render.gl.filter;

import android.content.Context;
import android.opengl.GLES30;

import java.nio.FloatBuffer;

/** One shader pass: draws an input texture into its own framebuffer, or to the current surface when it has none. */
public class GlFilter {
   public static final String DEFAULT_VERTEX_SHADER =
         "attribute vec4 aPosition;\n" +
         "attribute vec2 aTexCoord;\n" +
         "varying vec2 vTexCoord;\n" +
         "void main() {\n" +
         "   gl_Position = aPosition;\n" +
         "   vTexCoord = aTexCoord;\n" +
         "}\n";
   public static final String DEFAULT_FRAGMENT_SHADER =
         "precision mediump float;\n" +
         "varying vec2 vTexCoord;\n" +
         "uniform sampler2D uTexture;\n" +
         "void main() {\n" +
         "   gl_FragColor = texture2D(uTexture, vTexCoord);\n" +
         "}\n";

   public Context context;
   public String vertexShader;
   public String fragmentShader;
   public int programId;
   public int positionHandle;
   public int texCoordHandle;
   public int textureHandle;
   public int width;
   public int height;
   public int framebufferId;
   public int framebufferTextureId;
   public int framebufferWidth;
   public int framebufferHeight;

   public GlFilter(Context context) {
      this(context, null, null);
   }

   public GlFilter(Context context, String vertexShader, String fragmentShader) {
      this.context = context;
      this.vertexShader = vertexShader != null ? vertexShader : DEFAULT_VERTEX_SHADER;
      this.fragmentShader = fragmentShader != null ? fragmentShader : DEFAULT_FRAGMENT_SHADER;
   }

   public void initProgram() {
      int vertex = compileShader(GLES30.GL_VERTEX_SHADER, this.vertexShader);
      int fragment = compileShader(GLES30.GL_FRAGMENT_SHADER, this.fragmentShader);
      this.programId = GLES30.glCreateProgram();
      GLES30.glAttachShader(this.programId, vertex);
      GLES30.glAttachShader(this.programId, fragment);
      GLES30.glLinkProgram(this.programId);
      GLES30.glDeleteShader(vertex);
      GLES30.glDeleteShader(fragment);
      this.positionHandle = GLES30.glGetAttribLocation(this.programId, "aPosition");
      this.texCoordHandle = GLES30.glGetAttribLocation(this.programId, "aTexCoord");
      this.textureHandle = GLES30.glGetUniformLocation(this.programId, "uTexture");
   }

   private static int compileShader(int type, String source) {
      int shader = GLES30.glCreateShader(type);
      GLES30.glShaderSource(shader, source);
      GLES30.glCompileShader(shader);
      return shader;
   }

   public void onSizeChanged(int width, int height) {
   }

   public void setSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public void createFramebuffers(int width, int height) {
      this.destroyFramebuffers();
      int[] ids = new int[1];
      GLES30.glGenTextures(1, ids, 0);
      this.framebufferTextureId = ids[0];
      GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, this.framebufferTextureId);
      GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA, width, height, 0, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, null);
      GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
      GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
      GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
      GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
      GLES30.glGenFramebuffers(1, ids, 0);
      this.framebufferId = ids[0];
      GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, this.framebufferId);
      GLES30.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, this.framebufferTextureId, 0);
      GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
      GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
      this.framebufferWidth = width;
      this.framebufferHeight = height;
   }

   public void destroyFramebuffers() {
      if(this.framebufferId != 0) {
         GLES30.glDeleteFramebuffers(1, new int[]{this.framebufferId}, 0);
         GLES30.glDeleteTextures(1, new int[]{this.framebufferTextureId}, 0);
         this.framebufferId = 0;
         this.framebufferTextureId = 0;
      }
   }

   public void onDestroy() {
      this.destroyFramebuffers();
      if(this.programId != 0) {
         GLES30.glDeleteProgram(this.programId);
         this.programId = 0;
      }
   }

   // Sets the uniforms of the subclass's shader; called with the program in use
   public void onDrawUniforms() {
   }

   // Draws textureId over the quad; returns the texture that holds the result (the framebuffer's, or the input when drawn to the surface)
   public int draw(int textureId, FloatBuffer vertices, FloatBuffer texCoords) {
      if(this.programId == 0) {
         this.initProgram();
      }

      boolean offscreen = this.framebufferId != 0;
      GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, this.framebufferId);
      GLES30.glViewport(0, 0, offscreen ? this.framebufferWidth : this.width, offscreen ? this.framebufferHeight : this.height);
      GLES30.glUseProgram(this.programId);
      vertices.position(0);
      GLES30.glVertexAttribPointer(this.positionHandle, 2, GLES30.GL_FLOAT, false, 0, vertices);
      GLES30.glEnableVertexAttribArray(this.positionHandle);
      texCoords.position(0);
      GLES30.glVertexAttribPointer(this.texCoordHandle, 2, GLES30.GL_FLOAT, false, 0, texCoords);
      GLES30.glEnableVertexAttribArray(this.texCoordHandle);
      GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
      GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);
      GLES30.glUniform1i(this.textureHandle, 0);
      this.onDrawUniforms();
      GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4);
      GLES30.glDisableVertexAttribArray(this.positionHandle);
      GLES30.glDisableVertexAttribArray(this.texCoordHandle);
      GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
      GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
      return offscreen ? this.framebufferTextureId : textureId;
   }
}
