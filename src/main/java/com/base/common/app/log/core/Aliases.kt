/*
 * Re-exports the base framework's support Logger under this log core package.
 */
package com.base.common.app.log.core

typealias Logger = base.framework.common.core.support.log.Logger
