/*
 * Implements ServiceComponent from a service holder and a dispatcher configuration.
 */
package app.core

class ServiceComponentModule(serviceHolder: ServiceHolder, dispatcherConfig: DispatcherConfig) : ServiceComponent
