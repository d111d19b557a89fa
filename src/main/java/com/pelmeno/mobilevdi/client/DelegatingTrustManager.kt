/*
 * An X509TrustManager whose checks and accepted issuers come from a replaceable delegate, read
 * once per call. Each handshake is judged by the trust that was set last.
 */
package com.pelmeno.mobilevdi.client

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Passes every call to a delegate that swap replaces.
 */
class DelegatingTrustManager(@Volatile private var delegate: X509TrustManager) : X509TrustManager {
  fun swap(newDelegate: X509TrustManager) {
    delegate = newDelegate
  }

  override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
    delegate.checkClientTrusted(chain, authType)

  /**
   * A failing check throws from the delegate unchanged, which fails the handshake.
   */
  override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
    delegate.checkServerTrusted(chain, authType)

  override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
