/*
 * A TriAction over an Int, a ListItem and a Section, under a shorter name.
 */
package app.download

typealias ScanAction = TriAction<Int, ListItem, Section>
