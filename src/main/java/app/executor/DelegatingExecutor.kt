/*
 * Forwards every execute call unchanged to the wrapped ExecutorDelegate, adapting it to the
 * standard Executor interface.
 */
package app.executor

import java.util.concurrent.Executor
import lib.concurrent.executor.delegate.ExecutorDelegate

/**
 * 将Executor请求委派给[ExecutorDelegate]
 *
 */
internal class DelegatingExecutor(
  private val delegate: ExecutorDelegate
) : Executor {
  override fun execute(command: Runnable) {
    delegate.execute(command)
  }
}
