/*
 * Wraps one FieldResponseState; the Builder starts from an existing holder's state, and the
 * no-argument constructor creates a fresh one.
 */
package app.core

class FavoritesHolder {

  val fieldResponseState: FieldResponseState

  constructor(builder: Builder) {
    fieldResponseState = builder.fieldResponseState
  }

  constructor() {
    fieldResponseState = FieldResponseState()
  }

  class Builder(holder: FavoritesHolder) {
    var fieldResponseState: FieldResponseState = FieldResponseState()

    init {
      fieldResponseState = holder.fieldResponseState
    }
  }
}
