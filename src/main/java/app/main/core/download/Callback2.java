/*
 * Single-method callback that receives one value of any type.
 */
package app.main.core.download;

@FunctionalInterface
public interface Callback2 {
    void accept(Object value);
}
