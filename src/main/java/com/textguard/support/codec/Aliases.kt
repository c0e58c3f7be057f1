/*
 * Lets code in this package use tools.text.codec.outline.Outlines as StringConcat.
 */
package com.textguard.support.codec

typealias StringConcat = tools.text.codec.outline.Outlines
