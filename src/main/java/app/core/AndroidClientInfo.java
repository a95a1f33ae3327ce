/*
 * Holds a fixed set of device and app details (SDK level, hardware and build strings, locale,
 * country, mccMnc, application build) and returns each through the getters that ClientInfoBase
 * declares. The constructor sets every value once, and the fields are final, so an instance never
 * changes afterwards. equals and hashCode cover all twelve values in the same order and treat null
 * explicitly, so two instances built from the same arguments compare equal and hash alike.
 * toString prints every value for logging.
 */
package app.core;

public final class AndroidClientInfo extends ClientInfoBase {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given, with no null checks, so any of the twelve values may be null.
     * Integer and String are immutable, which keeps the whole object unchangeable.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product,
            String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc,
            String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getOsBuild() {
        return osBuild;
    }

    @Override
    public String getFingerprint() {
        return fingerprint;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getDevice() {
        return device;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String getHardware() {
        return hardware;
    }

    @Override
    public String getMccMnc() {
        return mccMnc;
    }

    @Override
    public String getApplicationBuild() {
        return applicationBuild;
    }

    /**
     * Accepts any ClientInfoBase, not only this class, and reads the other side through its
     * getters. An instance of another subclass that returns the same twelve values therefore
     * counts as equal. Each value is compared null-safely: null matches only null, and otherwise
     * String or Integer equals decides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof ClientInfoBase)) {
            return false;
        }
        ClientInfoBase other = (ClientInfoBase) o;
        return (sdkVersion == null ? other.getSdkVersion() == null : sdkVersion.equals(other.getSdkVersion()))
            && (model == null ? other.getModel() == null : model.equals(other.getModel()))
            && (hardware == null ? other.getHardware() == null : hardware.equals(other.getHardware()))
            && (device == null ? other.getDevice() == null : device.equals(other.getDevice()))
            && (product == null ? other.getProduct() == null : product.equals(other.getProduct()))
            && (osBuild == null ? other.getOsBuild() == null : osBuild.equals(other.getOsBuild()))
            && (manufacturer == null ? other.getManufacturer() == null : manufacturer.equals(other.getManufacturer()))
            && (fingerprint == null ? other.getFingerprint() == null : fingerprint.equals(other.getFingerprint()))
            && (locale == null ? other.getLocale() == null : locale.equals(other.getLocale()))
            && (country == null ? other.getCountry() == null : country.equals(other.getCountry()))
            && (mccMnc == null ? other.getMccMnc() == null : mccMnc.equals(other.getMccMnc()))
            && (applicationBuild == null ? other.getApplicationBuild() == null
                : applicationBuild.equals(other.getApplicationBuild()));
    }

    /**
     * Folds in each field in declaration order: XOR its hash into h, then multiply by 1000003,
     * with null adding 0. The seed 0xf4243 is the same number as the multiplier. Example: with
     * sdkVersion 30, h becomes 1000003 ^ 30 and is multiplied by 1000003, and int overflow simply
     * wraps. Reordering these steps changes every hash value.
     */
    @Override
    public int hashCode() {
        int h = 0xf4243;
        h ^= sdkVersion == null ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= model == null ? 0 : model.hashCode();
        h *= 1000003;
        h ^= hardware == null ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= device == null ? 0 : device.hashCode();
        h *= 1000003;
        h ^= product == null ? 0 : product.hashCode();
        h *= 1000003;
        h ^= osBuild == null ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= manufacturer == null ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= fingerprint == null ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= locale == null ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= country == null ? 0 : country.hashCode();
        h *= 1000003;
        h ^= mccMnc == null ? 0 : mccMnc.hashCode();
        h *= 1000003;
        h ^= applicationBuild == null ? 0 : applicationBuild.hashCode();
        return h;
    }

    /**
     * Produces text such as AndroidClientInfo{sdkVersion=30, model=X, ..., applicationBuild=Y}.
     * The last value and the closing brace go to TextJoiner.finish instead of being appended like
     * the rest.
     */
    @Override
    public String toString() {
        return TextJoiner.finish(TextBuilder.start("AndroidClientInfo{sdkVersion=")
                .append(sdkVersion).append(", model=").append(model).append(", hardware=")
                .append(hardware).append(", device=").append(device).append(", product=").append(product)
                .append(", osBuild=").append(osBuild).append(", manufacturer=").append(manufacturer)
                .append(", fingerprint=").append(fingerprint).append(", locale=").append(locale)
                .append(", country=").append(country).append(", mccMnc=").append(mccMnc)
                .append(", applicationBuild="), applicationBuild, "}");
    }
}
