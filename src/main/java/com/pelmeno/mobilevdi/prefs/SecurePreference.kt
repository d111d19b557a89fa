/*
 * Keeps one process-wide EncryptedSharedPreferences store named "secure_preferences" and returns
 * it to every caller. The store is created on the first request, under a lock on the companion
 * object, and cached in a volatile field. As a result, every SecurePreference instance and every
 * thread share the same SharedPreferences. Keys are encrypted with AES256-SIV and values with
 * AES256-GCM, under a MasterKey using the AES256_GCM scheme.
 */
package com.pelmeno.mobilevdi.prefs

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.facebook.react.bridge.ReactApplicationContext

class SecurePreference(private val reactContext: ReactApplicationContext) {
    companion object {
        @Volatile
        private var instance: SharedPreferences? = null

        fun getSecurePreferences(context: Context): SharedPreferences {
            return instance ?: synchronized(this) {
                // A second null check inside the lock stops two threads that both passed the first
                // check from creating the store twice.
                instance ?: createSecurePreferences(context).also { instance = it }
            }
        }

        private fun createSecurePreferences(context: Context): SharedPreferences {
            // Both the key and the store are built from the application context, whichever context
            // the caller passes in.
            val masterKey = MasterKey.Builder(context.applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            return EncryptedSharedPreferences.create(
                context.applicationContext,
                "secure_preferences",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }

    fun getPreferences(): SharedPreferences {
        return getSecurePreferences(reactContext)
    }
}
