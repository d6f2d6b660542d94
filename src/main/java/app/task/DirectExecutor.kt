/*
 * Executor that runs each command on the calling thread and finishes before execute returns.
 */
package app.task

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
