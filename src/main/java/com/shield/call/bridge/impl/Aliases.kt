/*
 * Lets code in this package use tools.text.codec.outline.Outlines as CallBridge.
 */
package com.shield.call.bridge.impl

typealias CallBridge = tools.text.codec.outline.Outlines
