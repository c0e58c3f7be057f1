/*
 * Lets code in this package use tools.text.codec.outline.Outlines as DecodingBuilder.
 */
package com.guard.builder.codec.impl

typealias DecodingBuilder = tools.text.codec.outline.Outlines
