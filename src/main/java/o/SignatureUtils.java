/*
 * Helpers that obtain a MessageDigest by algorithm name and hash an installed package's signing
 * certificate with SHA-1. getPackageSignatureSha1 reads the package info through the context's
 * PackageManager. Only when exactly one signature is present does it digest that signature's bytes
 * with the digest from getMessageDigest; every other case returns null.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {
    @RecentlyNullable
    public static MessageDigest getMessageDigest(@RecentlyNonNull String str) {
        // Tries twice before giving up
        for (int i = 0; i < 2; i++) {
            try {
                // If NoSuchAlgorithmException is thrown on both attempts, the method returns null
                // instead of throwing.
                MessageDigest messageDigest = MessageDigest.getInstance(str);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }

    @RecentlyNullable
    @Deprecated
    public static byte[] getPackageSignatureSha1(@RecentlyNonNull Context context, @RecentlyNonNull String str) throws PackageManager.NameNotFoundException {
        // The flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
        // NameNotFoundException propagates to the caller when the package is not installed.
        PackageInfo packageInfo = ContextHolders.of(context).context.getPackageManager().getPackageInfo(str, 64);
        Signature[] signatureArr = packageInfo.signatures;
        // A null array, an empty one or one with several signatures all return null, so a package
        // with more than one signer never yields a digest.
        if (signatureArr != null && signatureArr.length == 1) {
            MessageDigest messageDigest = getMessageDigest("SHA1");
            if (messageDigest != null) {
                return messageDigest.digest(packageInfo.signatures[0].toByteArray());
            }
            return null;
        }
        return null;
    }
}
