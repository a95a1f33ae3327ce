/*
 * Holds a Coil fetch result, with value equality over its three fields: a buffered source, an
 * optional MIME type and the data source.
 */
package app.core

import coil.decode.DataSource

internal class SourceResult(
  val source: BufferedSource,
  val mimeType: String?,
  val dataSource: DataSource,
) : SealedRoot() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SourceResult) return false
    if (source != other.source) return false
    if (mimeType != other.mimeType) return false
    // The data source is compared by reference, not with equals.
    if (dataSource !== other.dataSource) return false

    return true
  }

  override fun hashCode(): Int {
    var result = source.hashCode()
    // A null MIME type adds 0, so two results with null types hash alike, as equals requires.
    result = 31 * result + (mimeType?.hashCode() ?: 0)
    result = 31 * result + dataSource.hashCode()
    return result
  }

  override fun toString(): String {
    return "SourceResult(source=$source, mimeType=$mimeType, dataSource=$dataSource)"
  }
}
