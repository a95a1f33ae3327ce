/*
 * Builds a new OkHttp client on each get call, taking a VersionInfo and a cache directory from
 * their providers. Six default request headers are paired with their value sources and passed as a
 * set to a HeaderSanitizingInterceptor. The VersionInfo's own interceptor is added after it, and a
 * disk cache in the supplied directory is attached.
 */
package app.core;

import java.io.File;
import java.util.Set;
import javax.inject.Provider;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Provider<OkHttpClient> {
  public final NetworkModule module;
  public final Provider<VersionInfo> headerFactoryProvider;
  public final Provider<File> cacheDirProvider;

  public HttpClientProvider(
      NetworkModule module,
      Provider<VersionInfo> headerFactoryProvider,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.headerFactoryProvider = headerFactoryProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public OkHttpClient get() {
    VersionInfo headerFactory = headerFactoryProvider.get();
    File cacheDir = cacheDirProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    Interceptor[] interceptors = new Interceptor[2];
    Pair[] headers = new Pair[6];
    headers[0] = new Pair<>("Accept", new AcceptHeaderValue(null));
    headers[1] = new Pair<>("Content-Type", new ContentTypeHeaderValue(null));
    headers[2] = new Pair<>("Accept-Language", new LocaleTagCoroutine(headerFactory));
    headers[3] = new Pair<>("User-Agent", new UserAgentHeaderValue(headerFactory, null));
    headers[4] = new Pair<>("X-Zendesk-Client", new ClientHeaderValue(null));
    headers[5] = new Pair<>("X-Zendesk-Client-Version", new HeaderInterceptorCoroutine(headerFactory));
    // Kotlin's setOf keeps the array's order, so the header entries stay in the order listed
    // above.
    Set set = SetsKt.setOf(headers);
    interceptors[0] = new HeaderSanitizingInterceptor(set);
    interceptors[1] = headerFactory.interceptor;
    // Application interceptors run in the order they were added, so the header interceptor sees
    // each request before the VersionInfo interceptor does.
    for (int i = 0; i < 2; i++) {
      builder.addInterceptor(interceptors[i]);
    }
    // 20 MiB cache in the given directory
    builder.cache(new Cache(cacheDir, 20971520L));
    return new OkHttpClient(builder);
  }
}
