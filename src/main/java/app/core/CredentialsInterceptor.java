/*
 * Rewrites every outgoing OkHttp request so it carries the app's language and device type and, for
 * a signed-in customer, device, advertising and customer identity headers. Values come from
 * CredentialsHelper and from the AnalyticsTracker singleton, which also caches the store info, the
 * analytics device id and the Adjust id across requests, so each lookup runs only until a value
 * has been cached.
 */
package app.core;

import android.content.Context;

import com.adjust.sdk.Adjust;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.cynetro.tons.data.model.Credentials;

public final class CredentialsInterceptor implements Interceptor {
    public final Context context;
    public final CredentialsHelper credentialsHelper;

    public CredentialsInterceptor(Context context, CredentialsHelper credentialsHelper) {
        this.context = context;
        this.credentialsHelper = credentialsHelper;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        String email;
        String authToken;
        Context context = this.context;
        CredentialsHelper credentialsHelper = this.credentialsHelper;
        Request request = chain.request();
        // StoreInfo is built on first use and then kept in AnalyticsTracker.storeInfo for later
        // requests.
        StoreInfo storeInfo = AnalyticsTracker.INSTANCE.getStoreInfo();
        if (storeInfo == null) {
            storeInfo = new StoreInfo(context);
            AnalyticsTracker.INSTANCE.setStoreInfo(storeInfo);
        }
        String language = storeInfo.loadLocale();
        // Each managed header is removed before any is added because addHeader appends, so a
        // header already set on the incoming request would otherwise be sent twice.
        Request.Builder builder = new Request.Builder(request);
        builder.removeHeader("X-Language");
        builder.removeHeader("X-Customer-Email");
        builder.removeHeader("X-Customer-Token");
        builder.removeHeader("X-google-adid");
        builder.removeHeader("X-Amazon-adid");
        builder.removeHeader("X-Adjust-Device-id");
        builder.removeHeader("X-Device-type");
        builder.removeHeader("X-Device-id");
        builder.addHeader("X-Language", language);
        builder.addHeader("X-Device-type", "android");
        builder.method(request.method(), request.body());
        Credentials credentials = credentialsHelper.getCredentials();
        // str ends up holding the auth token and email the address; either falls back to an empty
        // string when the credentials or that field are null, and an empty token skips the whole
        // block below.
        String str = "";
        if (credentials == null || (email = credentials.getEmail()) == null) {
            email = str;
        }
        if (credentials != null && (authToken = credentials.getAuthToken()) != null) {
            str = authToken;
        }
        // Device and customer headers are attached only when an auth token is present.
        if (str.length() > 0) {
            String str2 = null;
            String cachedDeviceId = AnalyticsTracker.INSTANCE.getCachedDeviceId();
            // On a cache miss the id is read from the Segment device context; if any link in that
            // chain is null, no X-Device-id header is sent and the lookup runs again on the next
            // request.
            if (cachedDeviceId == null) {
                com.segment.analytics.Analytics analytics = AnalyticsTracker.INSTANCE.getAnalytics();
                if (analytics != null) {
                    com.segment.analytics.AnalyticsContext analyticsContext = analytics.getAnalyticsContext();
                    if (analyticsContext != null) {
                        com.segment.analytics.AnalyticsContext.Device device = analyticsContext.device();
                        if (device != null) {
                            Object id = device.get("id");
                            if (id != null) {
                                cachedDeviceId = id.toString();
                                if (cachedDeviceId != null) {
                                    AnalyticsTracker.INSTANCE.setCachedDeviceId(cachedDeviceId);
                                    str2 = cachedDeviceId;
                                }
                            }
                        }
                    }
                }
            } else {
                str2 = cachedDeviceId;
            }
            if (str2 != null) {
                builder.addHeader("X-Device-id", str2);
            }
            // The Amazon and Google ad ids are only read here, so they are sent only once
            // AnalyticsTracker already holds them.
            String str3 = AnalyticsTracker.INSTANCE.getAmazonAdId();
            if (str3 != null) {
                builder.addHeader("X-Amazon-adid", str3);
            }
            String str4 = AnalyticsTracker.INSTANCE.getGoogleAdid();
            if (str4 != null) {
                builder.addHeader("X-google-adid", str4);
            }
            // Adjust is asked only while no id is cached; a null answer leaves the cache empty, so
            // the call repeats on later requests until Adjust returns an id.
            if (AnalyticsTracker.INSTANCE.getAdjustAdid() == null) {
                AnalyticsTracker.INSTANCE.setAdjustAdid(Adjust.getAdid());
            }
            String str5 = AnalyticsTracker.INSTANCE.getAdjustAdid();
            if (str5 != null) {
                builder.addHeader("X-Adjust-Device-id", str5);
            }
            // The email header is added even when empty, as long as the token is non-empty.
            builder.addHeader("X-Customer-Email", email);
            builder.addHeader("X-Customer-Token", str);
        }
        return chain.proceed(builder.build());
    }
}
