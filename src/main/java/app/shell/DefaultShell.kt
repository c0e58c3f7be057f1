/*
 * Concrete ShellBase subclass that adds no behaviour of its own.
 */
package app.shell

import app.shell.base.ShellBase

class DefaultShell : ShellBase()
