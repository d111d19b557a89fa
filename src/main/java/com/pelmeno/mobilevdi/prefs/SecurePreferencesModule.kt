/*
 * Exposes the encrypted store to JavaScript as "SecurePreferences". Each method does one read or
 * write, then resolves its promise with the result or rejects it with a method-specific code if
 * anything throws. A PIN is kept only as a salted PBKDF2 hash under "pin_hash". setupPin writes
 * it, verifyPin recomputes and compares it, and hasPin and removePin check for it or delete it.
 */
package com.pelmeno.mobilevdi.prefs

import android.content.SharedPreferences
import android.util.Base64

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule

import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

@ReactModule(name = "SecurePreferences")
class SecurePreferencesModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    private val securePreference = SecurePreference(reactContext)
    /**
     * Kotlin lazy stores no value when creation throws. That error reaches the first caller's
     * promise, and the next call tries to create the store again.
     */
    private val preferences: SharedPreferences by lazy {
        securePreference.getPreferences()
    }

    override fun getName(): String = "SecurePreferences"

    @ReactMethod
    fun setString(key: String, value: String, promise: Promise) {
        try {
            // apply() updates memory at once and writes to disk in the background, so true means
            // the edit is visible in memory, not that it is saved.
            preferences.edit().putString(key, value).apply()
            promise.resolve(true)
        } catch (e: Throwable) {
            promise.reject("E_SET_STRING", e)
        }
    }

    @ReactMethod
    fun getString(key: String, promise: Promise) {
        try {
            // A missing key resolves to null on the JavaScript side.
            val value = preferences.getString(key, null)
            promise.resolve(value)
        } catch (e: Throwable) {
            promise.reject("E_GET_STRING", e)
        }
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPinHash(pin: String, salt: ByteArray): ByteArray {
        // 10000 iterations with 256-bit output yield a 32-byte hash. The same PIN and salt always
        // give the same bytes, which verifyPin relies on.
        val spec = PBEKeySpec(pin.toCharArray(), salt, 10000, 256)
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        return factory.generateSecret(spec).encoded
    }

    @ReactMethod
    fun setupPin(pin: String, promise: Promise) {
        try {
            // A fresh random 16-byte salt on each setup means setting the same PIN twice stores
            // different values.
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            val hash = getPinHash(pin, salt)
            // The layout is 16 salt bytes followed by 32 hash bytes, 48 bytes in all. With NO_WRAP
            // this encodes to a single 64-character Base64 line.
            val combined = salt + hash
            val encoded = Base64.encodeToString(combined, Base64.NO_WRAP)
            preferences.edit().putString("pin_hash", encoded).apply()
            promise.resolve(true)
        } catch (e: Throwable) {
            promise.reject("E_SETUP_PIN", e)
        }
    }

    @ReactMethod
    fun verifyPin(pin: String, promise: Promise) {
        try {
            val encoded = preferences.getString("pin_hash", null)
            // When no PIN has been set, the result is a mismatch rather than an error.
            if (encoded == null) {
                promise.resolve(false)
                return
            }
            val data = Base64.decode(encoded, Base64.NO_WRAP)
            // The split at the fixed offset 16 mirrors the salt-then-hash layout written by
            // setupPin.
            val salt = data.sliceArray(0 until 16)
            val storedHash = data.sliceArray(16 until data.size)
            val inputHash = getPinHash(pin, salt)
            // contentEquals compares the bytes one by one, not the array references.
            val match = storedHash.contentEquals(inputHash)
            promise.resolve(match)
        } catch (e: Throwable) {
            promise.reject("E_VERIFY_PIN", e)
        }
    }

    @ReactMethod
    fun hasPin(promise: Promise) {
        try {
            // This checks only that the key exists; its contents are not decoded or validated.
            val exists = preferences.contains("pin_hash")
            promise.resolve(exists)
        } catch (e: Throwable) {
            promise.reject("E_HAS_PIN", e)
        }
    }

    @ReactMethod
    fun removePin(promise: Promise) {
        try {
            preferences.edit().remove("pin_hash").apply()
            promise.resolve(true)
        } catch (e: Throwable) {
            promise.reject("E_REMOVE_PIN", e)
        }
    }

    @ReactMethod
    fun remove(key: String, promise: Promise) {
        try {
            preferences.edit().remove(key).apply()
            promise.resolve(true)
        } catch (e: Throwable) {
            promise.reject("E_REMOVE", e)
        }
    }

    @ReactMethod
    fun clear(promise: Promise) {
        try {
            // clear deletes every key, including "pin_hash", so any stored PIN is gone as well.
            preferences.edit().clear().apply()
            promise.resolve(true)
        } catch (e: Throwable) {
            promise.reject("E_CLEAR", e)
        }
    }

    @ReactMethod
    fun getAll(promise: Promise) {
        try {
            val map: WritableMap = Arguments.createMap()
            // Only String values are copied across. Any other stored type still shows its key,
            // with a null value.
            preferences.all.forEach { (key, value) ->
                when (value) {
                    is String -> map.putString(key, value)
                    else -> map.putNull(key)
                }
            }
            promise.resolve(map)
        } catch (e: Throwable) {
            promise.reject("E_GET_ALL", e)
        }
    }
}
