/*
 * Binder interface with four callbacks, each carrying Bundle data or a list of permissions.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ServiceCallbacks extends IInterface
{
    void onFailure( Bundle status, Bundle googleSignInAccount );

    void onSuccess( Bundle status, Bundle scopes );

    void onPermissionsChanged( List permissions );

    void onComplete( Bundle bundle );
}
