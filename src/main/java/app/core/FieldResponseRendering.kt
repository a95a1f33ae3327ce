package app.core

/** What a [FieldResponseItemView] shows: one field's title and the answer given. */
class FieldResponseRendering(builder: Builder = Builder()) {
    val state: FieldResponseState = builder.state

    /** Starts as a copy of [rendering]; change its state, then pass it to the constructor. */
    class Builder(rendering: FieldResponseRendering? = null) {
        var state: FieldResponseState = rendering?.state ?: FieldResponseState()
    }
}
