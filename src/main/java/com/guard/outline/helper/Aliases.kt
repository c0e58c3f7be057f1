/*
 * Lets code in this package use tools.text.codec.outline.Outlines as StringHelper.
 */
package com.guard.outline.helper

typealias StringHelper = tools.text.codec.outline.Outlines
