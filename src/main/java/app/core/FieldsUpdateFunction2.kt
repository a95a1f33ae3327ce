package app.core

import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.Field

/**
 * Arity 1 given to Lambda matches the single Item parameter of invoke.
 */
class FieldsUpdateFunction2(@JvmField val fields: List<Field>) : Lambda<FieldResponseHolder>(1), Function1<FieldResponseHolder, FieldResponseHolder> {
    // Builds a fresh item whose form response state is mapped through the given fields.
    override fun invoke(item: FieldResponseHolder): FieldResponseHolder {
        val builder = FieldResponseHolder.Builder()
        // The mapper starts from the new builder's own form response state.
        builder.formResponseState = FieldResponseMapper(fields)(builder.formResponseState)
        return FieldResponseHolder(builder)
    }
}
