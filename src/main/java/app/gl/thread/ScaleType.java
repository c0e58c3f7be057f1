/*
 * Two scale modes, CROP and STRETCH.
 */
package app.gl.thread;

public enum ScaleType {
   CROP,
   STRETCH
}
