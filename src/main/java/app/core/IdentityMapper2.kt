/*
 * Returns each FormButtonRendering unchanged; INSTANCE is one shared instance exposed to Java as a
 * static field.
 */
package app.core

class IdentityMapper2 : (FormButtonRendering) -> FormButtonRendering {

    override fun invoke(rendering: FormButtonRendering): FormButtonRendering {
        return rendering
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityMapper2()
    }
}
