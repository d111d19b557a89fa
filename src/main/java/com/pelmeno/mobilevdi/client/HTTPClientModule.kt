/*
 * Exposes one React Native method that sets the shared client's base URL, installs CA certificates
 * and reconnects the gateway client, whose port HTTPClient uses for its SOCKS proxy. The steps run
 * in order, and the promise is rejected at the first failure. Steps that already ran stay applied.
 */
package com.pelmeno.mobilevdi.client

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import com.pelmeno.gatewayclient.GatewayClient
import com.pelmeno.gatewayclient.swig.GWClient_ConnectGatewaysOpts_t
import com.pelmeno.gatewayclient.swig.GWClient_GWConnOpts_t

@ReactModule(name = HTTPClientModule.NAME)
class HTTPClientModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String {
    return NAME
  }

    @ReactMethod
    fun connectToCs(url: String, certificateData: String, gateways: ReadableArray,  promise: Promise) {
        //Set CS url
        HTTPClient.setBaseURL(url)
        //Set CA certs
        try {
            // The certificate text arrives as a JS string, so it is encoded to UTF-8 bytes for the
            // PEM parser.
            HTTPClient.setCaCerts(certificateData.toByteArray(Charsets.UTF_8))
        } catch (t: Throwable) {
            promise.reject("CA_CERT_IMPORT_FAILED", t.message, t)
            return
        }
        //Connect gateways
        try {
            val connectOpts = GWClient_ConnectGatewaysOpts_t()

            // The ping timeout is ten seconds, and the other two options are left at zero.
            connectOpts.pingTimeoutMs = 10000
            connectOpts.reselectIntervalMs = 0
            connectOpts.pingThreasholdMs = 0

            val gwList = ArrayList<GWClient_GWConnOpts_t>()

            for (i in 0 until gateways.size()) {
                val gwMap = gateways.getMap(i)
                // Each entry must be a map with an address. The name is optional and is passed as
                // null when absent.
                if (gwMap == null || !gwMap.hasKey("address")) {
                    promise.reject("E_INVALID_GATEWAY", "Invalid gateway at index $i")
                    return
                }

                val gw = GWClient_GWConnOpts_t()

                gw.name = if (gwMap.hasKey("name")) gwMap.getString("name") else null
                gw.address = gwMap.getString("address")

                gwList.add(gw)
            }

            connectOpts.setGateways(gwList.toTypedArray())
            connectOpts.nGateways = gwList.size

            // Any earlier gateway connection is dropped before the new list connects.
            GatewayClient.disconnect()
            GatewayClient.connectGateways(connectOpts)
        } catch (t: Throwable) {
            promise.reject("GATEWAY_CONNECT_FAILED", t.message, t)
            return
        }

        // The promise resolves only after connectGateways returns without throwing.
        promise.resolve(null)
    }

  companion object {
    const val NAME = "HTTPClient"
  }
}
