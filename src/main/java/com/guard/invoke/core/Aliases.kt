/*
 * Lets code in this package use tools.text.codec.outline.Outlines as HiddenCalls.
 */
package com.guard.invoke.core

typealias HiddenCalls = tools.text.codec.outline.Outlines
