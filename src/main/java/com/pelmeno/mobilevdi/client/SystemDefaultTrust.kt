/*
 * Extracts X509 trust managers from the platform's default TrustManagerFactory.
 */
package com.pelmeno.mobilevdi.client

import java.security.KeyStore
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SystemDefaultTrust {

  fun systemDefaultTrustManager(): X509TrustManager {
    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the system trust store.
    tmf.init(null as KeyStore?)

    return x509From(tmf.trustManagers)
  }

  /**
   * Returns the first X509 entry and throws if there is none.
   */
  fun x509From(tms: Array<TrustManager>): X509TrustManager {
    for (tm in tms) {
      if (tm is X509TrustManager) return tm
    }

    throw IllegalStateException("No X509TrustManager from TrustManagerFactory")
  }
}
