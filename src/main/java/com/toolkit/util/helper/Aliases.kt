/*
 * Lets code in this package use tools.text.codec.outline.Outlines as LogUtil.
 */
package com.toolkit.util.helper

typealias LogUtil = tools.text.codec.outline.Outlines
