/*
 * Holds a connection together with a service method executor, and nests a factory class that keeps
 * their two matching factories.
 */
package app.network.client

import playback.Connection
import app.network.executor.ServiceMethodExecutor

class ServiceClient(
    val connection: Connection,
    val serviceMethodExecutor: ServiceMethodExecutor
) {

    class ServiceClientFactory(
        val connectionFactory: Connection.ConnectionFactory,
        val serviceMethodExecutorFactory: ServiceMethodExecutor.ServiceMethodExecutorFactory
    ) {
    }

}
