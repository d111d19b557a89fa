/*
 * Tests HTTPClient's shared OkHttp client through connectToCs. Trust is swapped on the client that
 * already exists, each kind of bad input rejects with its own code, and the proxy selector sends
 * listed hosts direct and every other host to the gateway's local SOCKS port.
 */
package com.pelmeno.mobilevdi

import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.pelmeno.gatewayclient.GatewayClient
import com.pelmeno.mobilevdi.client.HTTPClient
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI
import javax.net.ssl.SSLException
import okhttp3.mockwebserver.MockResponse
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HTTPClientTest {
  @get:Rule val rn = ReactTestHost()
  @get:Rule val tls = TlsServer()

  @Test
  fun connectToCsSwapsTrustOnTheLiveClientAndReachesTheServerThroughTheProxy() {
    val client = HTTPClient.getClient()
    val otherCa = HeldCertificate.Builder().certificateAuthority(0).build()
    // With a CA that did not sign the server's certificate, connect still resolves, but a call to
    // the server then fails its handshake.
    assertNull(tls.connect(rn, otherCa.certificatePem()).code)
    assertThrows(SSLException::class.java) {
      client.newCall(HTTPClient.getRequestBuilder().build()).execute()
    }

    tls.server.enqueue(MockResponse().setBody("hello"))
    // Reconnecting with the server's own CA lets the same client instance finish the handshake and
    // read the queued body.
    assertNull(tls.connect(rn, tls.ca.certificatePem()).code)
    assertSame(client, HTTPClient.getClient())
    client.newCall(HTTPClient.getRequestBuilder().build()).execute().use {
      assertEquals("hello", it.body!!.string())
    }
  }

  @Test
  fun connectToCsRejectsBadCertificatesGatewaysAndUnreachableGateways() {
    val pem = tls.ca.certificatePem()
    assertEquals("CA_CERT_IMPORT_FAILED", tls.connect(rn, "not a certificate").code)
    assertEquals("E_INVALID_GATEWAY", tls.connect(rn, pem, JavaOnlyArray.of(JavaOnlyMap.of("name", "no address"))).code)
    // The codes are, in order: a PEM that does not parse, a gateway map without an address, and a
    // gateway where nothing listens.
    assertEquals("GATEWAY_CONNECT_FAILED", tls.connect(rn, pem, tls.gateways(tls.deadAddress())).code)
  }

  @Test
  fun listedHostsGoDirectAndAllOthersThroughTheGatewayProxy() {
    val selector = HTTPClient.getClient().proxySelector
    for (host in listOf("o1.ingest.sentry.io", "api.open-meteo.com", "corpdesk.example")) {
      assertEquals(listOf(Proxy.NO_PROXY), selector.select(URI("https://$host/")))
    }
    val socks = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", GatewayClient.port))
    assertEquals(listOf(socks), selector.select(URI("https://cs.example.org/")))
  }
}
