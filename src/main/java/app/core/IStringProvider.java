package app.core;

import android.os.IInterface;

/** The measurement service's string-provider binder interface, as StringProviderProxy speaks it. */
public interface IStringProvider extends IInterface {
}
