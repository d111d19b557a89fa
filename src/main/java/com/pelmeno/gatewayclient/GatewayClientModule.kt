/*
 * Exposes GatewayClient to React Native JavaScript under the name GatewayClient. Creating the
 * module touches the singleton, which loads the native libraries and starts the proxy. Each bridge
 * method calls into GatewayClient and copies the returned native struct into a WritableMap. It
 * resolves null when the native call returns null and rejects with a fixed error code on
 * exceptions. Both RADIUS paths pass an accepted, non-null token to setToken before resolving, so
 * the native client holds it before JavaScript sees the result.
 */
package com.pelmeno.gatewayclient

import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.pelmeno.gatewayclient.swig.GWClientStatus_t
import com.pelmeno.gatewayclient.swig.GWClient_LoginRadiusOpts_t

class GatewayClientModule(
  reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext) {

  /**
   * Both listener methods are empty so event-emitter calls from JavaScript succeed; no code here
   * emits events.
   */
  @ReactMethod
  fun addListener(name: String) {
    // No-op
  }

  @ReactMethod
  fun removeListeners(count: Double) {
    // No-op
  }

  override fun getName(): String = "GatewayClient"

  init {
    Log.d("GatewayClient", "Module created, triggering native initialization")
    GatewayClient.isInitialized  // Touching GatewayClient runs its native initialization and starts the proxy
  }

  @ReactMethod
  fun getStatus(promise: Promise) {
    try {
      // A null status resolves null and returns early, before any delete call.
      val status = GatewayClient.getStatus() ?: run {
        promise.resolve(null)
        return
      }
      promise.resolve(statusToJS(status))
      // The native status is released only after statusToJS has copied every field into the map;
      // deleting first would leave nothing valid to read.
      status.delete()
    } catch (e: Exception) {
      Log.e("GatewayClient", "Error getting status", e)
      promise.reject("ERROR_GETTING_STATUS", "Failed to get GatewayClient status", e)
    }
  }

  @ReactMethod
  fun radiusLogin(username: String, password: String, promise: Promise) {
    try {
      // Username and password go through unchanged; no realm prefix or suffix from radiusInfo is
      // applied here.
      val opts = GWClient_LoginRadiusOpts_t().apply {
        login = username
        pass = password
      }

      val result = GatewayClient.radiusLogin(opts)
      if (result == null) {
        promise.resolve(null)
        return
      }

      val token = result.token

      // Other result types skip setToken but still resolve with the full map, so JavaScript can
      // act on them.
      if (result.resultType == 1 && token != null) { // 1 = accepted
        Log.d("GatewayClient", "Radius login accepted, setting token")
        GatewayClient.setToken(token)
      }

      val map = Arguments.createMap().apply {
        putInt("resultType", result.resultType)
        putString("message", result.message)
        // The token is written for every result type and may be null.
        putString("token", result.token)
      }
      promise.resolve(map)
    } catch (e: Exception) {
      Log.e("GatewayClient", "Error performing Radius login", e)
      promise.reject("ERROR_RADIUS_LOGIN", "Failed to perform Radius login", e)
    }
  }

  @ReactMethod
  fun radiusLoginChallenge(challenge: String, promise: Promise) {
    try {
      // Follows the same null, token and map handling as radiusLogin, but passes the challenge
      // answer to the native client.
      val result = GatewayClient.radiusLoginChallenge(challenge)
      if (result == null) {
        promise.resolve(null)
        return
      }

      val token = result.token

      if (result.resultType == 1 && token != null) { // 1 = accepted
        Log.d("GatewayClient", "Radius login accepted, setting token")
        GatewayClient.setToken(token)
      }

      val map = Arguments.createMap().apply {
        putInt("resultType", result.resultType)
        putString("message", result.message)
        putString("token", result.token)
      }
      promise.resolve(map)
    } catch (e: Exception) {
      Log.e("GatewayClient", "Error performing Radius login", e)
      promise.reject("ERROR_RADIUS_LOGIN", "Failed to perform Radius login", e)
    }
  }

  /**
   * Builds a map with keys proxyRunning, nGatewaysStatus, gatewaysStatus and activeGateway. For
   * example, nGatewaysStatus 2 reads indexes 0 and 1 and yields an array of two gateway maps.
   */
  private fun statusToJS(status: GWClientStatus_t): WritableMap {
    val gatewaysArray = Arguments.createArray()
    val nGatewaysStatus = status.nGatewaysStatus

    for (i in 0 until nGatewaysStatus) {
      val st = status.gatewaysStatusAtIndex(i)
      val gMap = Arguments.createMap().apply {
        putString("name", st.name)
        putString("address", st.address)
        putInt("pingMs", st.pingMs)

        // radiusInfo is added only when present, so JavaScript must treat the key as optional.
        val radiusInfo = st.radiusInfo
        if (radiusInfo != null) {
          val rMap = Arguments.createMap().apply {
            putString("labelUser", radiusInfo.labelUser)
            putString("labelPass", radiusInfo.labelPass)
            putString("realmPrefix", radiusInfo.realmPrefix)
            putString("realmSuffix", radiusInfo.realmSuffix)
          }
          putMap("radiusInfo", rMap)
        }
      }
      gatewaysArray.pushMap(gMap)
    }

    return Arguments.createMap().apply {
      // The native field is an integer; any value above 0 becomes true, while 0 or a negative
      // value becomes false.
      putBoolean("proxyRunning", status.proxyRunning > 0)
      putInt("nGatewaysStatus", nGatewaysStatus)
      putArray("gatewaysStatus", gatewaysArray)
      putString("activeGateway", status.activeGateway)
    }
  }


}
