package app.core;

/**
 * The base of play-services' versioned binder stubs (the maps library's callback stubs): a
 * {@link BinderStub} for the interface's descriptor; the version is not checked.
 */
public abstract class RemoteStubBase extends BinderStub {
    public RemoteStubBase(String descriptor, int version) {
        super(descriptor, version);
    }
}
