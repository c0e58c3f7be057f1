/*
 * Lets code in this package use tools.text.codec.outline.Outlines as CallHelper.
 */
package com.protect.calls.codec

typealias CallHelper = tools.text.codec.outline.Outlines
