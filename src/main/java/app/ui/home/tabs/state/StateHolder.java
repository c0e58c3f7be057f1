/*
 * Declares StateHolder, an empty class with no fields or methods.
 */
package app.ui.home.tabs.state;

public class StateHolder {
}
