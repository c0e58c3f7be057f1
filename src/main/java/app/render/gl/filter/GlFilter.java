package app.render.gl.filter;

import android.content.Context;
import android.opengl.GLES30;

/** One shader pass: its program and, once sized, the framebuffer it renders into. */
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
   public int width;
   public int height;
   public int framebufferId;
   public int framebufferTextureId;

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
}
