package app.shell

import androidx.core.content.FileProvider as ShellBase

class DefaultShell : ShellBase()
