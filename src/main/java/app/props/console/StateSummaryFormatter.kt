/*
 * Summarises a rule as extraText:name, a separator, and its close value. A rule with path entries
 * also gets those entries joined and closed by ')'. A rule without them is closed by ']'.
 */
package app.props.console

import ad.config.model.RouteRule
import app.strings.codec.primary.StringDecoder
import app.util.codec.strings.table.StringTable

object StateSummaryFormatter : (RouteRule) -> String {
    override fun invoke(rule: RouteRule): String {
        // A null path and an empty path both take this short form.
        return if (rule.path.isNullOrEmpty()) {
            "${rule.extraText}:${rule.name}${StringDecoder.decode(byteArrayOf(), 137)}${rule.close}]"
        } else {
            buildString {
                append(rule.extraText)
                append(':')
                append(rule.name)
                append(StringTable.decode(byteArrayOf(), 73))
                append(rule.close)
                append(StringDecoder.decode(byteArrayOf(), 227))
                // The !! holds because this branch is reached only when path is neither null nor
                // empty.
                append(rule.path!!.joinToString(StringTable.decode(byteArrayOf(), 127)) { it })
                append(')')
            }
        }
    }
}
