/*
 * Exposes token sign-in to React Native: it takes a proof or refresh token, runs the blocking
 * token request on a new worker thread, stores the result in preferences and emits tokensUpdate or
 * logout events. Results are posted to the main looper, where tokens are saved, a refresh is
 * scheduled from the access token's iat and exp claims, and the promise settles. Scheduled
 * refreshes run on a one-thread scheduler and call runAuthentication again, so the @Synchronized
 * methods guard the shared thread and task fields. A failed refresh logs the user out and clears
 * the stored tokens.
 */
package com.pelmeno.mobilevdi.session

import android.content.SharedPreferences
import android.os.Looper
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.pelmeno.mobilevdi.NativeSessionModuleSpec
import com.pelmeno.mobilevdi.prefs.SecurePreference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.max
import org.json.JSONObject

class SessionModule(private val reactContext: ReactApplicationContext) :
    NativeSessionModuleSpec(reactContext) {

    companion object {
        const val NAME = "NativeSessionModule"
    }

    private val securePreference: SecurePreference = SecurePreference(reactContext)
    private val preferences: SharedPreferences by lazy { securePreference.getPreferences() }

    private val handler = android.os.Handler(Looper.getMainLooper())

    private val authenticationService = AuthenticationService()
    private var authenticationThread: Thread? = null
    private val isAutoRefreshEnabled = true
    private val scheduler = Executors.newScheduledThreadPool(1)
    private var refreshTask: ScheduledFuture<*>? = null

    override fun getName(): String {
        return NAME
    }

    override fun addListener(eventName: String) {
        // no-op; events are sent through RCTDeviceEventEmitter
    }

    override fun removeListeners(count: Double) {
        // no-op; events are sent through RCTDeviceEventEmitter
    }

    override fun authenticate(params: ReadableMap, promise: Promise) {
        val proof = params.getString("authenticationProof")
        val token = params.getString("refreshToken")
        // A proof wins when both keys are present.
        val authenticateParams: AuthenticateParams = if (proof != null) {
            AuthenticateParams.AuthenticationProof(proof)
        } else if (token != null) {
            AuthenticateParams.RefreshToken(token)
        } else {
            promise.reject("InvalidParameters", "Either authenticationProof or refreshToken must be provided")
            return
        }
        runAuthentication(authenticateParams, promise)
    }

    override fun getTokens(promise: Promise) {
        val access = preferences.getString("access_token", null)
        val refresh = preferences.getString("refresh_token", null)
        // Resolves null unless both tokens are stored.
        promise.resolve(if (access != null && refresh != null) Tokens(access, refresh).toArgumentsMap() else null)
    }

    @Synchronized
    override fun refresh(promise: Promise) {
        Log.d("SessionModule", "refresh called")
        val refresh = preferences.getString("refresh_token", null)
        if (refresh == null) {
            promise.reject("NoRefreshToken", "No refresh token available")
            return
        }
        // Drops any pending timed refresh so it does not run next to this manual one; false lets
        // an already running task finish.
        refreshTask?.cancel(false)
        refreshTask = null
        runAuthentication(AuthenticateParams.RefreshToken(refresh), promise)
    }

    override fun logout(promise: Promise) {
        doLogout()
        promise.resolve(null)
    }

    /** Stops the refresh scheduler when React Native drops this module. */
    override fun invalidate() {
        scheduler.shutdownNow()
        super.invalidate()
    }

    private fun saveTokens(tokens: Tokens) {
        Log.d("SessionModule", "Saving tokens")
        // apply writes to disk asynchronously, but later reads in this process see the new values
        // at once.
        preferences.edit().apply {
            putString("access_token", tokens.accessToken)
            putString("refresh_token", tokens.refreshToken)
            apply()
        }
    }

    @Synchronized
    private fun runAuthentication(params: AuthenticateParams, promise: Promise? = null) {
        // Only one worker is tracked; the interrupt cuts short its retry pause, and the shared
        // service cancels its in-flight call when the new one starts.
        authenticationThread?.interrupt()
        authenticationThread = Thread {
            try {
                val tokens = authenticationService.authenticate(params)
                // Everything after the network call runs on the main looper, so saving, emitting,
                // scheduling and resolving happen in that order on one thread.
                handler.post {
                    saveTokens(tokens)
                    emit("tokensUpdate", mapOf(
                        "accessToken" to tokens.accessToken,
                        "refreshToken" to tokens.refreshToken
                    ) )
                    if (isAutoRefreshEnabled) {
                        // Expects the access token to be a JWT with numeric iat and exp claims.
                        // Any other token is kept, with no refresh scheduled.
                        try {
                            val payload = decodeTokenPayload(tokens.accessToken)
                            val iat = payload.getLong("iat")
                            val exp = payload.getLong("exp")
                            val ttl = exp - iat
                            // refresh 10 seconds before expiration
                            val schedule = max(ttl - 10, 10L)
                            // For example iat 1000 and exp 4600 give a ttl of 3600 and a refresh
                            // in 3590 seconds; a ttl of 15 gives max(5, 10) = 10. The delay counts
                            // from now, not from iat.
                            scheduleTokenRefresh(schedule)
                        } catch (e: Exception) {
                            Log.e("SessionModule", "Cannot schedule the token refresh", e)
                        }
                    }
                    // Resolved after the schedule step, so a token that cannot be decoded still
                    // resolves; automatic refreshes pass no promise.
                    promise?.resolve(tokens.toArgumentsMap())
                }
            } catch (e: Exception) {
                handler.post {
                    // Only a failed refresh clears the session; a failed proof exchange leaves
                    // stored tokens alone.
                    val isRefresh = params is AuthenticateParams.RefreshToken
                    if (isRefresh) {
                        Log.e("SessionModule", "Failed to refresh tokens, so logout. Error:", e)
                        doLogout()
                    }
                    promise?.reject(if (isRefresh) "RefreshFailed" else "AuthenticationFailed", e)
                }
            }
        }
        authenticationThread?.start()
    }

    @Synchronized
    private fun scheduleTokenRefresh(timeoutSeconds: Long) {
        // Replacing the task keeps at most one timed refresh pending.
        refreshTask?.cancel(false)
        Log.d("SessionModule", "Scheduling token refresh in $timeoutSeconds seconds")
        refreshTask = scheduler.schedule({
            Log.d("SessionModule", "Refresh token triggered")
            // Read when the timer fires, so it uses the last saved token and finds none after
            // logout.
            val refresh = preferences.getString("refresh_token", null)
            if (refresh != null) {
                // Runs on the scheduler thread; runAuthentication starts its own worker, so this
                // task returns at once.
                runAuthentication(AuthenticateParams.RefreshToken(refresh))
            } else {
                Log.d("SessionModule", "No refresh token available")
            }
        }, timeoutSeconds, TimeUnit.SECONDS)
    }

    @Synchronized
    private fun doLogout() {
        // Listeners hear of logout before the pending refresh, the in-flight call and the stored
        // tokens are cleared.
        emit("logout", emptyMap())

        refreshTask?.cancel(false)
        refreshTask = null

        // A worker still in execute then fails with a cancelled IOException, which the retry loop
        // treats as final.
        authenticationService.cancel()
        authenticationThread?.interrupt()
        authenticationThread = null
        preferences.edit().apply {
            remove("access_token")
            remove("refresh_token")
            apply()
        }
    }

    private fun emit(event: String, payload: Map<String, Any?>) {
        Log.d("SessionModule", "Emitting event: $event")
        val writableMap = Arguments.createMap()
        for ((k, v) in payload) {
            // Only these four types keep their value; anything else, such as a Long, is sent as
            // null.
            when (v) {
                is String -> writableMap.putString(k, v)
                is Int -> writableMap.putInt(k, v)
                is Double -> writableMap.putDouble(k, v)
                is Boolean -> writableMap.putBoolean(k, v)
                null -> writableMap.putNull(k)
                else -> writableMap.putNull(k)
            }
        }
        reactContext
            .getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(event, writableMap)
    }

    private fun decodeTokenPayload(token: String): JSONObject {
        // Expects header.payload.signature; only the middle part is decoded, and the signature is
        // not checked.
        val parts = token.split(".")
        if (parts.size != 3) throw IllegalArgumentException("Invalid JWT token")
        // Base64 URL decode
        val base64Url = parts[1]
        // Malformed Base64 or JSON throws here, and the caller then skips scheduling.
        val decoded = android.util.Base64.decode(base64Url, android.util.Base64.URL_SAFE)
        val json = String(decoded, Charsets.UTF_8)
        return JSONObject(json)
    }
}
