/*
 * An SSLSocketFactory whose every socket and cipher-suite query goes to the current delegate, read
 * once per call. A socket made before a swap keeps the factory that made it, and later sockets use
 * the new one.
 */
package com.pelmeno.mobilevdi.client

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocketFactory

/**
 * Passes every call to a delegate that swap replaces, so a built client takes the new trust on its
 * next handshake.
 */
class DelegatingSSLSocketFactory(@Volatile private var delegate: SSLSocketFactory) : SSLSocketFactory() {
  /**
   * The volatile write makes the new delegate visible to threads opening sockets without any
   * locking.
   */
  fun swap(newDelegate: SSLSocketFactory) {
    delegate = newDelegate
  }

  override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

  override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

  override fun createSocket(): Socket = delegate.createSocket()

  /**
   * The layered form wraps a socket that is already connected, such as one through a proxy. OkHttp
   * uses this form to start TLS.
   */
  override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
    delegate.createSocket(s, host, port, autoClose)

  override fun createSocket(host: String, port: Int): Socket = delegate.createSocket(host, port)

  override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
    delegate.createSocket(host, port, localHost, localPort)

  override fun createSocket(host: InetAddress, port: Int): Socket = delegate.createSocket(host, port)

  override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
    delegate.createSocket(address, port, localAddress, localPort)
}
