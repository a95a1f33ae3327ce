/*
 * Callback that receives a result Bundle along with the request key it was sent under.
 */
package app.core;

import android.os.Bundle;

public interface ResultListener {
    void onResult(String requestKey, Bundle result);
}
