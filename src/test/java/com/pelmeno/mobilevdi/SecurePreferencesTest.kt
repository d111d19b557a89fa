/*
 * Drives SecurePreferencesModule's string store and PIN methods through their promises. The store
 * is cleared before each test so that every test starts from an empty store.
 */
package com.pelmeno.mobilevdi

import com.facebook.react.bridge.JavaOnlyMap
import com.pelmeno.mobilevdi.prefs.SecurePreferencesModule
import com.pelmeno.mobilevdi.prefs.SecurePreferencesPackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurePreferencesTest {
  @get:Rule val rn = ReactTestHost()

  private val prefs by lazy { rn.module<SecurePreferencesModule>(SecurePreferencesPackage(), "SecurePreferences") }

  private fun get(key: String) = rn.call { prefs.getString(key, it) }.value
  private fun verify(pin: String) = rn.call { prefs.verifyPin(pin, it) }
  private fun hasPin() = rn.call { prefs.hasPin(it) }.value

  @Before
  fun clear() {
    rn.call { prefs.clear(it) }
  }

  @Test
  fun storesReadsListsAndRemovesStrings() {
    rn.call { prefs.setString("a", "1", it) }
    rn.call { prefs.setString("b", "2", it) }
    assertEquals("1", get("a"))
    // A key that was never set resolves with null rather than rejecting.
    assertNull(get("missing"))
    // getAll resolves with every stored key and value in one map.
    assertEquals(JavaOnlyMap.of("a", "1", "b", "2"), rn.call { prefs.getAll(it) }.value)
    rn.call { prefs.remove("a", it) }
    assertNull(get("a"))
    rn.call { prefs.clear(it) }
    assertEquals(JavaOnlyMap(), rn.call { prefs.getAll(it) }.value)
  }

  @Test
  fun verifiesOnlyTheStoredPin() {
    // With no PIN set, verifyPin resolves false rather than rejecting.
    assertEquals(false, verify("1234").value)
    assertEquals(false, hasPin())
    rn.call { prefs.setupPin("1234", it) }
    assertEquals(true, hasPin())
    assertEquals(true, verify("1234").value)
    assertEquals(false, verify("4321").value)
    rn.call { prefs.removePin(it) }
    assertEquals(false, hasPin())
  }

  @Test
  fun aStoredPinHashTooShortForItsSaltRejects() {
    // Writes a four-character value under pin_hash, the key the PIN check reads. A stored hash too
    // short to hold its salt rejects with E_VERIFY_PIN instead of resolving false.
    rn.call { prefs.setString("pin_hash", "AAAA", it) }
    assertEquals("E_VERIFY_PIN", verify("1234").code)
  }
}
