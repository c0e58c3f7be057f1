/*
 * Lets code in this package use tools.text.codec.outline.Outlines as BuilderDecoder.
 */
package com.runtime.builder.codec

typealias BuilderDecoder = tools.text.codec.outline.Outlines
