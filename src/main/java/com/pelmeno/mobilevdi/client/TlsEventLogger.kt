package com.pelmeno.mobilevdi.client

import android.util.Log
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

/**
 * Logs each call's TLS handshake: its start, its end with protocol and cipher suite, and a failed
 * connection.
 */
class TlsEventLogger : EventListener() {
  override fun secureConnectStart(call: Call) {
    Log.d("HTTPClient", "TLS handshake started for ${call.request().url.host}")
  }

  override fun secureConnectEnd(call: Call, handshake: Handshake?) {
    Log.d("HTTPClient", "TLS handshake done for ${call.request().url.host}: " +
      "${handshake?.tlsVersion?.javaName} ${handshake?.cipherSuite?.javaName}")
  }

  override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
    Log.e("HTTPClient", "Connection to ${call.request().url.host} failed", ioe)
  }
}
