/*
 * Access type tagged "IntegrationAccess" that carries an integration processor. Equality, hash
 * code and text form depend only on that processor.
 */
package app.core

class IntegrationAccessAction(val integrationProcessor: IntegrationProcessorImpl) :
    AccessType("IntegrationAccess") {

    /**
     * Two actions holding equal processors are equal, whatever else AccessType holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntegrationAccessAction) return false
        if (integrationProcessor != other.integrationProcessor) return false
        return true
    }

    override fun hashCode(): Int {
        return integrationProcessor.hashCode()
    }

    override fun toString(): String {
        return "IntegrationAccess(integrationProcessor=$integrationProcessor)"
    }
}
