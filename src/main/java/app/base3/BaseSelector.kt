/*
 * Declares an empty abstract base class that ModeFragmentController extends.
 */
package app.base3

abstract class BaseSelector {
}
