/*
 * Declares an empty abstract base class with no members.
 */
package ui.model

abstract class BaseConstants
