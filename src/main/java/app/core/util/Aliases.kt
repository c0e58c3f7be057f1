package app.core.util

