package app.cache3;

import app.base.ui.common.action.ActionBinderFactory;

/**
 * The binder mapper of another module of the app whose layouts are not in these sources: like
 * {@link ActionBinderFactory}, it maps no layout and lists no dependencies.
 */
public class AppBinder13 extends ActionBinderFactory {
}
