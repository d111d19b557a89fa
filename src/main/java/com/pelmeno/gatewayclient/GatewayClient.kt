package com.pelmeno.gatewayclient

import android.util.Log
import com.pelmeno.gatewayclient.swig.GWClientStatus_t
import com.pelmeno.gatewayclient.swig.GWClient_ConnectGatewaysOpts_t
import com.pelmeno.gatewayclient.swig.GWClient_CreateOpts_t
import com.pelmeno.gatewayclient.swig.GWClient_LoginRadiusOpts_t
import com.pelmeno.gatewayclient.swig.GWClient_StartProxyOpts_t
import com.pelmeno.gatewayclient.swig.RadiusLoginResult_t
import com.pelmeno.gatewayclient.swig.gwclient
import java.util.concurrent.atomic.AtomicBoolean

object GatewayClient {

    /**
     * Set to true by the first pass through init; any later pass only logs and skips loading and
     * creation.
     */
    private val initCalled = AtomicBoolean(false)

    /**
     * Native handle from gwclient.create, passed to every binding call; 0 means creation failed or
     * never happened.
     */
    var handle: Int = 0
        private set

    /** 0 while no proxy runs, so that no request goes to another service's port. */
    var port: Int = 0
        private set

    init {
        if (!initCalled.compareAndSet(false, true)) {
            Log.d("GatewayClient", "JNI init already performed; skipping")
        } else {
            // Both libraries are loaded before the try below, so a load failure here is not caught
            // by its handler.
            System.loadLibrary("gwclient")
            System.loadLibrary("gwclient_jni")

            try {
                val opts = GWClient_CreateOpts_t().apply {
                    tcpTimeoutSec = 10
                    udpTimeoutSec = 10
                    logLevel = 0
                }

                handle = gwclient.create(opts)
                // A zero handle counts as failure; the throw goes to the outer catch, so handle
                // stays 0 and isInitialized reports false.
                if (handle == 0) {
                    throw RuntimeException("gwNew returned null/0")
                }

                Log.d("GatewayClient", "Initialized with handle: $handle")

                // find first free port
                val startPort = 39222
                // Tries ports 39222 to 39231, ten in all. If every one is in use, port stays 0 and
                // init fails.
                for (p in startPort until 39232) {
                    val startProxyOpts = GWClient_StartProxyOpts_t().apply {
                        localHost = "127.0.0.1"
                        localPort = p.toString()
                    }
                    // startProxy signals errors by throwing GatewayClientException; on success the
                    // port is recorded and the scan stops.
                    try {
                        gwclient.startProxy(handle, startProxyOpts)
                        port = p
                        Log.d("GatewayClient", "Proxy started on port $p")
                        break
                    } catch (ex: GatewayClientException) {
                        Log.e("GatewayClient", "Error starting proxy on port $p", ex)
                        // Only the code accepted by isAlreadyInUseError moves on to the next port;
                        // any other code aborts the whole scan through the outer catch.
                        if (isAlreadyInUseError(ex)) {
                            Log.d("GatewayClient", "Port $p already in use, trying next")
                            continue
                        }
                        throw RuntimeException("Failed to start proxy: ${ex.code} ${ex.message}")
                    }
                }
                if (port == 0) throw RuntimeException("No free port for the proxy in 39222-39231")

            } catch (t: Throwable) {
                Log.e("GatewayClient", "Init failed", t)
            }
        }
    }

    /**
     * Checks only the handle, so it is true even when no proxy port was found; port stays 0 in
     * that case.
     */
    val isInitialized: Boolean
        get() = handle != 0

    fun connectGateways(cOpts: GWClient_ConnectGatewaysOpts_t) {
        gwclient.connectGateways(handle, cOpts)
    }

    fun disconnect() {
        gwclient.disconnect(handle)
    }

    fun setToken(token: String) {
        gwclient.setToken(handle, token)
    }

    fun getStatus(): GWClientStatus_t? = gwclient.getStatus(handle)

    fun radiusLogin(cOpts: GWClient_LoginRadiusOpts_t): RadiusLoginResult_t? =
        gwclient.radiusLogin(handle, cOpts)

    fun radiusLoginChallenge(challenge: String): RadiusLoginResult_t? =
        gwclient.radiusLoginChallenge(handle, challenge)

    /**
     * Code 107 is the only code that makes the port scan in init try the next port.
     */
    private fun isAlreadyInUseError(error: GatewayClientException): Boolean {
        return error.code == 107
    }
}
