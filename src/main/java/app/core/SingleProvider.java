/*
 * Provider that hands out the module's itemHolder, meaning the lazy holder itself rather than the
 * component inside it.
 */
package app.core;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Objects;

public final class SingleProvider implements InstanceProvider {
    public final FirebaseModule module;

    public SingleProvider(FirebaseModule firebaseModule) {
        this.module = firebaseModule;
    }

    @Override
    public Object get() {
        LazyValue<RemoteConfigComponent> holder = this.module.itemHolder;
        // The holder is read on each get call; a null holder ends in NullPointerException with
        // this message.
        Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
