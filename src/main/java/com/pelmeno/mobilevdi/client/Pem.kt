package com.pelmeno.mobilevdi.client

import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.regex.Pattern

// PEM parsing helpers.
object Pem {
  /**
   * Non-greedy with DOTALL, so each BEGIN/END pair matches on its own across line breaks. Markers
   * are case-insensitive.
   */
  private val CERT_PATTERN = Pattern.compile("-----BEGIN CERTIFICATE-----(.*?)-----END CERTIFICATE-----", Pattern.DOTALL or Pattern.CASE_INSENSITIVE)

  /**
   * Parse one or more certificates stored in PEM format from a byte array.
   * Returns a list of X509Certificate objects.
   */
    fun parseAllX509(buf: ByteArray): List<Certificate> {
        val cf = CertificateFactory.getInstance("X.509")

        // Convert bytes to string for regex matching. If the buffer isn't
        // PEM-formatted, fall back to DER parsing (single cert).
        val pem = runCatching { String(buf, Charsets.UTF_8) }.getOrNull()
        // Decoding replaces invalid bytes instead of failing, so in practice the BEGIN marker
        // decides between PEM and DER.
        if (pem == null || !pem.contains("-----BEGIN")) {
            // Not PEM - parse as single DER certificate
            return listOf(cf.generateCertificate(ByteArrayInputStream(buf)))
        }

        val matcher = CERT_PATTERN.matcher(pem)

        val out = mutableListOf<Certificate>()

        // If BEGIN is present but no complete block follows, the result is an empty list and no
        // exception is thrown.
        while (matcher.find()) {
            // Line breaks and spaces inside the block are removed before Base64 decoding.
            val b64 = matcher.group(1)?.replace("\\s+".toRegex(), "")
            val der = Base64.decode(b64, Base64.DEFAULT)
            val bi = ByteArrayInputStream(der)

            out.add(cf.generateCertificate(bi))
        }

        return out
    }
}
