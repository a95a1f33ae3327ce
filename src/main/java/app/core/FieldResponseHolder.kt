package app.core

/**
 * What a [FieldResponseView] shows: the answers of a submitted form, one per field. Takes the
 * builder's values once, at construction.
 */
class FieldResponseHolder(builder: Builder = Builder()) {
    val state: FormResponseState = builder.formResponseState

    class Builder {
        var formResponseState: FormResponseState = FormResponseState()
    }
}
