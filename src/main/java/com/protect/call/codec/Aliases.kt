/*
 * Lets code in this package use tools.text.codec.outline.Outlines as HiddenCalls.
 */
package com.protect.call.codec

typealias HiddenCalls = tools.text.codec.outline.Outlines
