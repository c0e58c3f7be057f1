/*
 * Lets code in this package use tools.text.codec.outline.Outlines as StringBuilders.
 */
package com.strings.builder.codec

typealias StringBuilders = tools.text.codec.outline.Outlines
