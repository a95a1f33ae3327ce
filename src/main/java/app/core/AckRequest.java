/*
 * Completes a one-way messenger request when the reply bundle carries a true "ack" flag, and fails
 * it with an error otherwise.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

public final class AckRequest extends MessengerRequest<Void> {

    public AckRequest(int what, Bundle data) {
        super(what, 2, data);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        // A missing "ack" key reads as false, so the request fails.
        if (bundle.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new zzq("Invalid response to one way request", null));
        }
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

}
