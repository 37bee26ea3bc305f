// Stand-in for PiracyChecker's getApkSignatures (the library is not served by any registry): reads
// the app's signing certificates from PackageManager and returns each one's SHA-256 digest in
// Base64. Nothing is invented: with no certificates found the array is empty.
package com.github.javiersantos.piracychecker.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.security.MessageDigest

fun getApkSignatures(context: Context): Array<String> {
    val certificates: Array<Signature> = try {
        readSigningCertificates(context)
    } catch (e: PackageManager.NameNotFoundException) {
        emptyArray()
    }
    return certificates.map { certificate ->
        val digest = MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray())
        Base64.encodeToString(digest, Base64.NO_WRAP)
    }.toTypedArray()
}

@Suppress("DEPRECATION")
private fun readSigningCertificates(context: Context): Array<Signature> {
    val packageManager = context.packageManager
    val packageName = context.packageName
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The certificates the APK is signed with now (not the rotation history).
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners ?: emptyArray()
    } else {
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures ?: emptyArray()
    }
}
