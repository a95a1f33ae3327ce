/*
 * Callable whose call steps run in fixed order: prepare the context's service, fetch its response
 * buffer only after that, pass the buffer to Validator.validate, check it is ready, then call
 * Cleaner.clean.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzat;

import java.util.concurrent.Callable;

public final class ByteCallable implements Callable<byte[]> {
    public final ServiceContext context;

    public ByteCallable(ServiceContext serviceContext, zzat parcel, String str) {
        this.context = serviceContext;
    }

    @Override
    public final byte[] call() {
        context.service.prepare();
        ResponseBuffer responseBuffer = context.service.buffer;
        Validator.validate(responseBuffer);
        responseBuffer.checkReady();
        Cleaner.clean();
        // no result is ever produced; this path always throws
        throw null;
    }
}
