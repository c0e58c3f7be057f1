/*
 * Gives app.cache.DataCache the name ParamStore in this cache params package.
 */
package com.common.core.lib.cache.params

typealias ParamStore = app.cache.DataCache
