/*
 * Lets code in this package use tools.text.codec.outline.Outlines as StringConcat.
 */
package com.guard.concat.codec.impl

typealias StringConcat = tools.text.codec.outline.Outlines
