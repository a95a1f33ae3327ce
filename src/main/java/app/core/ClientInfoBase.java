/*
 * Abstract getters for device and build details; a subclass supplies each value, and no getter
 * here has a default.
 */
package app.core;

/** Device and application details a log request carries; {@link AndroidClientInfo} holds them. */
public abstract class ClientInfoBase {
    /**
     * This is a boxed Integer, so unlike a primitive it may return null.
     */
    public abstract Integer getSdkVersion();
    public abstract String getModel();
    public abstract String getHardware();
    public abstract String getDevice();
    public abstract String getProduct();
    public abstract String getOsBuild();
    public abstract String getManufacturer();
    public abstract String getFingerprint();
    public abstract String getLocale();
    public abstract String getCountry();
    public abstract String getMccMnc();
    public abstract String getApplicationBuild();
}
