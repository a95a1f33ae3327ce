/*
 * Produces a fingerprint string for the app's own signing certificates by hashing each
 * certificate's bytes with SHA-1.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SigningCertificateHashes {
    /** Base64 SHA-1 digests of the app's signing certificates, joined by ':'; empty on failure. */
    fun sha1Hashes(context: Context): String {
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val hashes = StringBuilder()
            val digest = MessageDigest.getInstance("SHA1")
            // digest() resets the MessageDigest, so each certificate gets its own hash and none
            // carries over to the next.
            packageInfo.signatures.forEach {
                digest.update(it.toByteArray())
                // Base64.DEFAULT ends each encoded hash with a newline, which comes before the ':'
                // separator.
                hashes.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
                hashes.append(":")
            }
            // Removes the trailing ':', so two certificates give "A:B" rather than "A:B:".
            if (hashes.isNotEmpty()) hashes.setLength(hashes.length - 1)
            return hashes.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }
}
