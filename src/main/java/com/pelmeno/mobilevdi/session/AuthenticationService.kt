/*
 * Exchanges an authentication proof or refresh token for a new token pair by posting a form to the
 * token endpoint, retrying network failures. authenticate blocks its caller with a synchronous
 * call and sleeps, so it has to run off the main thread. cancel may come from another thread and
 * works through the shared authenticationCall field, which is volatile so the worker sees the
 * cancelled call. Only IOExceptions are retried; HTTP errors, parse errors and cancellation end
 * the loop at once.
 */
package com.pelmeno.mobilevdi.session

import android.util.Log
import com.pelmeno.mobilevdi.client.HTTPClient
import java.io.IOException
import okhttp3.Call
import okhttp3.FormBody
import org.json.JSONObject

class AuthenticationService {
    @Volatile
    private var authenticationCall: Call? = null

    fun authenticate(params: AuthenticateParams): Tokens {
        val client = HTTPClient.getClient()
        val formBodyBuilder = FormBody.Builder()
            .add("client_id", "YOUR_CLIENT_ID")
            .add("client_secret", "YOUR_CLIENT_SECRET")
        params.toRequestBody().forEach { (k, v) ->
            formBodyBuilder.add(k, v)
        }
        val formBody = formBodyBuilder.build()
        val request = HTTPClient.getRequestBuilder()
            .url(HTTPClient.getBaseURL() + "/oauth2/token")
            .post(formBody)
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .build()
        // With a one-second pause between attempts, giving up takes about 99 seconds of sleep
        // alone.
        val maxAttempts = 100

        // Cancels a call left by an earlier authenticate on this shared instance; clearing the
        // field lets the first check below pass.
        authenticationCall?.cancel()
        authenticationCall = null

        var lastException: IOException? = null
        for (attempt in 0 until maxAttempts) {
            try {
                if (authenticationCall?.isCanceled() == true) {
                    Log.d("AuthenticationService", "Authentication cancelled during network call")
                    throw Exception("Authentication cancelled")
                }
                authenticationCall = client.newCall(request)
                val call = authenticationCall!!
                call.execute().use { response ->
                    if (!response.isSuccessful) throw Exception("Unexpected code $response")
                    val bodyString = response.body?.string() ?: throw Exception("Empty response body")
                    val json = JSONObject(bodyString)
                    val access = json.getString("access_token")
                    val refresh = json.getString("refresh_token")
                    return Tokens(access, refresh)
                }
            } catch (e: IOException) {
                // Covers connection failures and, since OkHttp reports a cancelled call as an
                // IOException, cancellation too; the check after the catch tells them apart.
                lastException = e
            } catch (e: Exception) {
                // JSON parse errors, missing token keys and the cancellation thrown above also
                // land here.
                Log.d("AuthenticationService", "Non-retryable error during authentication", e)
                // For other exceptions (like HTTP 401), don't retry
                throw e
            }

            if (authenticationCall?.isCanceled() == true) {
                Log.d("AuthenticationService", "Authentication cancelled during network call")
                throw Exception("Authentication cancelled")
            }

            Log.w("AuthenticationService", "Network error on attempt ${attempt + 1}/$maxAttempts", lastException)
            if (attempt < maxAttempts - 1) {
                // Thread.sleep is outside the try, so interrupting the worker throws
                // InterruptedException and ends the loop during a pause.
                Thread.sleep(1000)
            }
        }
        throw lastException ?: Exception("Authentication failed after $maxAttempts attempts")
    }

    /**
     * Called from the main thread while authenticate runs on a worker thread. The cancelled call
     * is kept, so that the retry loop sees it cancelled and stops.
     */
    fun cancel() {
        authenticationCall?.cancel()
    }
}
