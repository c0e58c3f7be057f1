/*
 * Gives BaseCleanupHelper the name JunkRule and app.cleanup.helper.EventBus the name
 * JunkRuleRepository here.
 */
package com.cleaner.junk.data.rule

typealias JunkRule = app.cleanup.helper.BaseCleanupHelper
typealias JunkRuleRepository = app.cleanup.helper.EventBus
