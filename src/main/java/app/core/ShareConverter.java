package app.core;

import com.facebook.share.model.SharePhoto;

/** The Open Graph converter that also turns a shared photo into its JSON form (OpenGraphConverter's photos). */
public interface ShareConverter extends OpenGraphConverter.Converter {
    CartJsonParser convertPhoto(SharePhoto photo);
}
