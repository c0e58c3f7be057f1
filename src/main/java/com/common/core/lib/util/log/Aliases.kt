/*
 * Re-exports the base framework's support Logger under this util log package.
 */
package com.common.core.lib.util.log

typealias Logger = base.framework.common.core.support.log.Logger
