/*
 * Lets this package use the console list binding from app.props.databinding without an import.
 */
package app.proxy.main.props.databinding

typealias ConsoleListBinding = app.props.databinding.ConsoleListBinding
