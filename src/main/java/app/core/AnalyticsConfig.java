/*
 * Holds the settings an analytics client starts from: the application context, an optional
 * timestamp, and values copied out of a zzcl when one is given. Without a zzcl, the copied fields
 * keep their Java defaults and dataCollectionEnabled stays true.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcl;

import java.util.Objects;

public final class AnalyticsConfig {
    public Boolean dataCollectionDefaultEnabled;
    public final Long timestamp;
    public zzcl measurementConfig;
    public String appId;
    public String appInstanceId;
    public String gmpAppId;
    public String appVersion;
    public long firstOpenTime;
    public boolean dataCollectionEnabled = true;
    public final Context applicationContext;

    public AnalyticsConfig(Context context, zzcl config, Long l) {
        Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException when the context has no application context.
        Objects.requireNonNull(applicationContext, "null reference");
        this.applicationContext = applicationContext;
        this.timestamp = l;
        if (config != null) {
            this.measurementConfig = config;
            this.appId = config.zzf;
            this.appInstanceId = config.zze;
            this.gmpAppId = config.zzd;
            this.dataCollectionEnabled = config.zzc;
            this.firstOpenTime = config.zzb;
            this.appVersion = config.zzh;
            Bundle bundle = config.zzg;
            // With no zzg bundle, dataCollectionDefaultEnabled stays null; a bundle that lacks the
            // key yields true.
            if (bundle != null) {
                this.dataCollectionDefaultEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
