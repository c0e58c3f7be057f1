/*
 * Declares an empty class that has no fields or methods.
 */
package ad.kuaishou.bridge;

public class Placeholder {
}
