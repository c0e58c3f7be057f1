/*
 * Menu view base whose bound data is a Boolean; subclasses still supply createView.
 */
package app.menu.view

import android.content.Context

abstract class CleanupItemDelegate(context: Context) : BaseMenuView<Boolean>(context){

}
