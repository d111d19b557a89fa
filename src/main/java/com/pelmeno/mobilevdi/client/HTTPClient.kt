/*
 * Keeps one shared OkHttp client that routes most traffic through a local SOCKS proxy and trusts a
 * CA set that can be replaced at runtime. setBaseURL and setCaCerts set state, and getClient
 * builds the client once around delegating trust wrappers. Later setCaCerts calls swap new trust
 * into those wrappers and evict pooled connections, so the same client object stays in use.
 */
package com.pelmeno.mobilevdi.client

import com.facebook.react.modules.network.ReactCookieJarContainer
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HTTPClient {
    private var baseURLValue: String = ""

  /**
   * Volatile so a build on another thread sees the value last set by setCaCerts. It is read only
   * when the client is first built.
   */
  @Volatile
  private var customTrustManager: X509TrustManager? = null
  /**
   * Both wrappers stay null until buildClient runs, so a setCaCerts call before that only stores
   * customTrustManager.
   */
  private var delegatingSF: DelegatingSSLSocketFactory? = null
  private var delegatingTM: DelegatingTrustManager? = null
  private var client: okhttp3.OkHttpClient? = null

  fun getBaseURL(): String = baseURLValue

  /**
   * Copies each platform CA into target under a "system-ca-" prefix, which keeps them apart from
   * the "user-ca-N" entries. A certificate that fails to insert is logged and skipped instead of
   * aborting the import.
   */
  private fun addSystemCaCerts(target: KeyStore) {
    val system = KeyStore.getInstance("AndroidCAStore")
    system.load(null)
    var count = 0
    val enumeration = system.aliases()
    while (enumeration.hasMoreElements()) {
      val alias = enumeration.nextElement()
      val cert = system.getCertificate(alias) ?: continue
      val outAlias = "system-ca-$alias"
      if (!target.containsAlias(outAlias)) {
        try {
          target.setCertificateEntry(outAlias, cert)
          count++
        } catch (e: Exception) {
          android.util.Log.w("HTTPClient", "Skipping system CA alias=$alias", e)
        }
      }
    }

    android.util.Log.d("HTTPClient", "Added $count system CA certs")
  }

  fun setBaseURL(url: String) {
    android.util.Log.d("HTTPClient", "Base URL set to $url")
    baseURLValue = url
  }

  /**
   * Parsing or KeyStore errors throw before anything is assigned, so the previous trust stays in
   * place. For example, a PEM holding two certificates yields user-ca-0 and user-ca-1, plus the
   * system set.
   */
  @Synchronized
  fun setCaCerts(raw: ByteArray) {
    val certs = Pem.parseAllX509(raw)
    val ks = KeyStore.getInstance(KeyStore.getDefaultType())
    ks.load(null)
    certs.forEachIndexed { index, cert ->
      ks.setCertificateEntry("user-ca-$index", cert)
    }

    // Add system CA certificates as a fallback.
    addSystemCaCerts(ks)

    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    tmf.init(ks)

    val trust = SystemDefaultTrust.x509From(tmf.trustManagers)

    this.customTrustManager = trust

    // Build a replacement SSLContext and SocketFactory, then swap into
    // the delegating factory so existing OkHttp client picks up new trust.
    val newCtx = SSLContext.getInstance("SSL")
    newCtx.init(null, arrayOf(trust), null)
    delegatingTM?.swap(trust)
    delegatingSF?.swap(newCtx.socketFactory)
    // Idle pooled connections are dropped so that later requests open fresh TLS handshakes under
    // the new trust.
    client?.connectionPool?.evictAll()

    android.util.Log.d("HTTPClient", certs.size.toString() + " CA certs loaded")
  }

  fun buildClient(): okhttp3.OkHttpClient {
    // The port is read on every call but used only when the client is built, so the first build
    // fixes it.
    val proxyPort = com.pelmeno.gatewayclient.GatewayClient.port
    
    android.util.Log.d("HTTPClient", "Building OkHttpClient with proxy 127.0.0.1:$proxyPort")
    val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", proxyPort))

    // Build client builder with proxy selector and custom TM (if provided).
    if (client == null) {
      // Prefer custom trust manager if provided, otherwise use system default
      val trust = customTrustManager ?: SystemDefaultTrust.systemDefaultTrustManager()

      val sc = SSLContext.getInstance("SSL")
      sc.init(null, arrayOf(trust), null)
      // Wrap trust manager to allow runtime swapping
      val wrappedTM = DelegatingTrustManager(trust)
      delegatingTM = wrappedTM

      // Use a delegating SSLSocketFactory so we can swap the underlying
      // SSLSocketFactory (delegate) when CA certs change.
      val sslSocketFactory = DelegatingSSLSocketFactory(sc.socketFactory)
      delegatingSF = sslSocketFactory

      // Hosts ending in one of three suffixes connect directly, and all other hosts go through the
      // local SOCKS proxy.
      val proxySelector = object : java.net.ProxySelector() {
        override fun select(uri: java.net.URI): List<Proxy> {
          val proxies = when {
            uri.host.endsWith("sentry.io") -> listOf(Proxy.NO_PROXY)
            uri.host.endsWith("open-meteo.com") -> listOf(Proxy.NO_PROXY)
            uri.host.endsWith("corpdesk.example") -> listOf(Proxy.NO_PROXY)
            else -> listOf(proxy)
          }

          android.util.Log.d("HTTPClient", "For ${uri.host}:${uri.port} selected proxies is: $proxies")

          return proxies
        }

        override fun connectFailed(uri: java.net.URI, sa: java.net.SocketAddress, ioe: java.io.IOException) {
          android.util.Log.e("HTTPClient", "Failed to connect to proxy for ${uri.host}:${uri.port}", ioe)
        }
      }

      client = okhttp3.OkHttpClient.Builder()
        .proxySelector(proxySelector)
        .sslSocketFactory(delegatingSF!!, delegatingTM!!)
        .cookieJar(ReactCookieJarContainer())
        .eventListenerFactory { TlsEventLogger() }
        .build()
    }

    return client!!
  }

  /**
   * The client is built on first use, and later calls return the same instance.
   */
  fun getClient(): okhttp3.OkHttpClient {
    if (client == null) {
      buildClient()
    }

    return client!!
  }

  /**
   * OkHttp's url() throws IllegalArgumentException for anything that isn't an http or https URL,
   * so setBaseURL must run first.
   */
  fun getRequestBuilder(): okhttp3.Request.Builder {
    val url = getBaseURL()
    return okhttp3.Request.Builder().url(url)
  }
}
