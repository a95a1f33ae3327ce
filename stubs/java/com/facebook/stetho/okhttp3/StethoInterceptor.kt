// Stand-in for Stetho's com.facebook.stetho.okhttp3.StethoInterceptor (Stetho is not served here): the
// debug-build interceptor that shows HTTP traffic in Chrome's developer tools. No inspector attaches on
// this machine, so it passes each request on unchanged.
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
