/*
 * Formats a rule as extraText, a colon, then name. For example, "a" and "b" give "a:b". Each of
 * the three shared instances formats the same way.
 */
package app.props.console

import ad.config.model.RouteRule

class StateLabelSelector private constructor(private val kind: Int) : (RouteRule) -> String {
    override fun invoke(rule: RouteRule): String = rule.extraText + ":" + rule.name

    companion object {
        val ONE_LINE = StateLabelSelector(0)
        val TWO_LINE = StateLabelSelector(1)
        val THREE_LINE = StateLabelSelector(2)
    }
}
