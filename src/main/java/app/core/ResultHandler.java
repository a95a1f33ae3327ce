/*
 * Callback interface delivering one ResultData to its implementer through onResult.
 */
package app.core;

public interface ResultHandler {
	public void onResult(ResultData result);
}
