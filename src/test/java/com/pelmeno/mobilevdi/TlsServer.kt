/*
 * Sets up TLS for each test: a CA made fresh for each instance, a MockWebServer on loopback that
 * presents a certificate signed by that CA, and a ServerSocket used as a gateway. Nothing ever
 * reads from that socket. connect calls connectToCs the way JS does, using this CA and this
 * gateway by default.
 */
package com.pelmeno.mobilevdi

import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.pelmeno.mobilevdi.client.HTTPClientModule
import com.pelmeno.mobilevdi.client.HTTPClientPackage
import java.net.InetAddress
import java.net.ServerSocket
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.rules.ExternalResource

/** An HTTPS MockWebServer on 127.0.0.1 under a CA of its own, and a gateway that is a listening socket. */
class TlsServer : ExternalResource() {
  private val loopback = InetAddress.getByName("127.0.0.1")
  val ca: HeldCertificate = HeldCertificate.Builder().certificateAuthority(0).build()
  val server = MockWebServer()
  /**
   * Port 0 picks a free port, and the backlog of 50 lets connections queue even though accept is
   * never called.
   */
  val gateway = ServerSocket(0, 50, loopback)
  val gatewayAddress get() = "127.0.0.1:${gateway.localPort}"
  val baseUrl get() = server.url("/").toString().trimEnd('/')

  override fun before() {
    val cert = HeldCertificate.Builder()
      .addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").signedBy(ca).build()
    // false means the server handles requests itself rather than acting as a CONNECT tunnel proxy.
    server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
    server.start(loopback, 0)
  }

  override fun after() {
    server.shutdown()
    gateway.close()
  }

  /** An address where nothing listens. */
  fun deadAddress() = ServerSocket(0, 1, loopback).use { "127.0.0.1:${it.localPort}" }

  fun gateways(vararg addresses: String) =
    JavaOnlyArray.from(addresses.map { JavaOnlyMap.of("name", "gw-$it", "address", it) })

  /** connectToCs to this server, as JS calls it. */
  fun connect(rn: ReactTestHost, pem: String = ca.certificatePem(), gateways: JavaOnlyArray = gateways(gatewayAddress)) =
    rn.call { rn.module<HTTPClientModule>(HTTPClientPackage(), "HTTPClient").connectToCs(baseUrl, pem, gateways, it) }
}
