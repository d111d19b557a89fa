// Stand-in for two features of an Android device that Robolectric lacks: the Android Keystore
// ("AndroidKeyStore": AES keys that a KeyGenerator makes from a KeyGenParameterSpec, held in memory
// by alias) and the system CA store ("AndroidCAStore": the JVM's default trusted CAs). A JCA
// provider named like the device's; install() adds it once per JVM.
package com.pelmeno.devicestandin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class DeviceKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "Android Keystore and system CA store stand-in") {
  init {
    put("KeyStore.AndroidKeyStore", AndroidKeyStoreSpi::class.java.name)
    put("KeyGenerator.AES", AesKeyGeneratorSpi::class.java.name)
    put("KeyStore.AndroidCAStore", AndroidCAStoreSpi::class.java.name)
  }

  companion object {
    internal val keys = ConcurrentHashMap<String, Any>()

    @JvmStatic
    @Synchronized
    fun install() {
      if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(DeviceKeyStoreProvider())
    }
  }
}

/** A read-only store over entries by alias, each a Key or a Certificate. */
open class MapKeyStoreSpi(private val entries: Map<String, Any>) : KeyStoreSpi() {
  override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias] as? Key
  override fun engineGetCertificate(alias: String): Certificate? = entries[alias] as? Certificate
  override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
  override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
  override fun engineSize() = entries.size
  override fun engineIsKeyEntry(alias: String) = entries[alias] is Key
  override fun engineIsCertificateEntry(alias: String) = entries[alias] is Certificate
  override fun engineLoad(stream: InputStream?, password: CharArray?) {}
  override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
  override fun engineGetCreationDate(alias: String): Date? = null
  override fun engineGetCertificateAlias(cert: Certificate): String? = null
  override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
  override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
  override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
  /**
   * Unlike the Android Keystore, which deletes an entry by alias, this stub throws on deleteEntry.
   */
  override fun engineDeleteEntry(alias: String) = throw UnsupportedOperationException()
  override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
}

class AndroidKeyStoreSpi : MapKeyStoreSpi(DeviceKeyStoreProvider.keys)

class AndroidCAStoreSpi : MapKeyStoreSpi(systemCas()) {
  companion object {
    private fun systemCas(): Map<String, Any> {
      val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
      tmf.init(null as KeyStore?)
      val tm = tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
      // On a device, AndroidCAStore also holds user-added CAs under user: aliases, and its aliases
      // carry a hash-based name. Here the aliases are system: plus an index over the JVM's default
      // CAs.
      return tm.acceptedIssuers.withIndex().associate { (i, cert) -> "system:$i" to cert }
    }
  }
}

/** Makes an AES key of the spec's size and keeps it under the spec's alias. */
class AesKeyGeneratorSpi : KeyGeneratorSpi() {
  private var spec: KeyGenParameterSpec? = null

  override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
    spec = params as KeyGenParameterSpec
  }

  override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
  override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

  override fun engineGenerateKey(): SecretKey {
    val spec = spec ?: throw IllegalStateException("not initialised")
    // Unlike real Android Keystore keys, whose material stays in secure storage, this key's bytes
    // are readable, and the spec's purposes and modes are not enforced.
    val key = SecretKeySpec(ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }, "AES")
    DeviceKeyStoreProvider.keys[spec.keystoreAlias] = key
    return key
  }
}
