/*
 * Immutable value type holding five fields that are exposed through SliceBase's accessors. It
 * provides field-by-field equality against any SliceBase, a hash consistent with that equality,
 * and a labelled toString.
 */
package app.core;

public final class SliceCheckpoint extends app.core.SliceBase {
	public final String filePath;
	public final long fileOffset;
	public final long remainingBytes;
	public final int fileExtractionStatus;
	public final int previousChunk;

	public SliceCheckpoint(
			int fileExtractionStatus,
			String filePath,
			long fileOffset,
			long remainingBytes,
			int previousChunk) {
		this.fileExtractionStatus = fileExtractionStatus;
		this.filePath = filePath;
		this.fileOffset = fileOffset;
		this.remainingBytes = remainingBytes;
		this.previousChunk = previousChunk;
	}

	@Override
	public final int fileExtractionStatus() {
		return this.fileExtractionStatus;
	}

	@Override
	public final String filePath() {
		return this.filePath;
	}

	@Override
	public final long fileOffset() {
		return this.fileOffset;
	}

	@Override
	public final long remainingBytes() {
		return this.remainingBytes;
	}

	@Override
	public final int previousChunk() {
		return this.previousChunk;
	}

	@Override
	public final String toString() {
		int i = this.fileExtractionStatus;
		String str = this.filePath;
		long offset = this.fileOffset;
		long remaining = this.remainingBytes;
		int chunk = this.previousChunk;
		int length = java.lang.String.valueOf(str).length();
		// 157 covers the fixed labels plus room for the numbers, and String.valueOf makes a null
		// path count as the four characters of "null". The capacity is only a sizing hint, so
		// longer output still works.
		StringBuilder sb = new StringBuilder(length + 157);
		sb.append("SliceCheckpoint{fileExtractionStatus=");
		sb.append(i);
		sb.append(", filePath=");
		sb.append(str);
		sb.append(", fileOffset=");
		sb.append(offset);
		sb.append(", remainingBytes=");
		sb.append(remaining);
		sb.append(", previousChunk=");
		sb.append(chunk);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any SliceBase with the same five accessor values is equal, not only another
		// SliceCheckpoint. Paths compare with equals, and two null paths match.
		if (obj instanceof app.core.SliceBase) {
			app.core.SliceBase sliceBase = (app.core.SliceBase) obj;
			if (this.fileExtractionStatus == sliceBase.fileExtractionStatus()) {
				String str = this.filePath;
				if ((str == null ? sliceBase.filePath() == null : str.equals(sliceBase.filePath()))
						&& this.fileOffset == sliceBase.fileOffset()
						&& this.remainingBytes == sliceBase.remainingBytes()
						&& this.previousChunk == sliceBase.previousChunk()) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes the fields in the same order as equals, each XOR-ed in and then multiplied by
		// 1000003. Each long is folded by XOR-ing its high and low 32 bits, and a null path adds
		// 0, so equal values give equal hashes.
		int i = (this.fileExtractionStatus ^ 1000003) * 1000003;
		String str = this.filePath;
		int hashCode = str == null ? 0 : str.hashCode();
		long offset = this.fileOffset;
		long remaining = this.remainingBytes;
		return ((((((i ^ hashCode) * 1000003) ^ ((int) ((offset >>> 32) ^ offset))) * 1000003) ^ ((int) ((remaining >>> 32) ^ remaining))) * 1000003) ^ this.previousChunk;
	}
}
