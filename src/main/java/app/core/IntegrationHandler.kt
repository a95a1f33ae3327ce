/*
 * Job2 that can also be given a CancelableJob to handle.
 */
package app.core

interface IntegrationHandler : Job2 {
    fun handle(job: CancelableJob)
}
