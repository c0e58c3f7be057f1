/*
 * Lets code in this package use tools.text.codec.outline.Outlines as ReflectCalls.
 */
package com.guard.reflect.call.core

typealias ReflectCalls = tools.text.codec.outline.Outlines
