/*
 * Re-exports the base framework's support Logger under this log util package.
 */
package com.common.core.lib.log.util

typealias Logger = base.framework.common.core.support.log.Logger
