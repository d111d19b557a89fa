/*
 * Checks ThemeModule and ScreenshotProtectionModule on a Robolectric activity. activity() builds
 * the activity and hands it to the React context as the resumed host. The tests read the resulting
 * colours, bar appearance, visible insets and window flags straight from the window.
 */
package com.pelmeno.mobilevdi

import android.app.Activity
import android.graphics.Color
import android.view.WindowInsets
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import com.pelmeno.mobilevdi.screenshot_protection.ScreenShotProtectionPackage
import com.pelmeno.mobilevdi.screenshot_protection.ScreenshotProtectionModule
import com.pelmeno.mobilevdi.theme.ThemeModule
import com.pelmeno.mobilevdi.theme.ThemePackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarsTest {
  @get:Rule val rn = ReactTestHost()

  private val theme by lazy { rn.module<ThemeModule>(ThemePackage(), "ThemeModule") }

  private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get().also { rn.resume(it) }

  @Test
  fun setsBarColoursAppearanceAndImmersiveMode() {
    val window = activity().window
    // A null code means the promise resolved, and "#FF0000" parses to Color.RED.
    assertNull(rn.call { theme.setStatusBarColor("#FF0000", "light", it) }.code)
    assertEquals(Color.RED, window.statusBarColor)
    // The light style sets the light-status-bars bit, which asks for dark icons, and dark clears
    // it. The check masks that one bit.
    assertEquals(APPEARANCE_LIGHT_STATUS_BARS, window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)
    rn.call { theme.setStatusBarColor("#000000", "dark", it) }
    assertEquals(0, window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)

    rn.call { theme.setNavigationBarColor("#00FF00", it) }
    assertEquals(Color.GREEN, window.navigationBarColor)

    val bars = WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
    rn.call { theme.setImmersiveMode(true, it) }
    // Immersive mode hides both the status bars and the navigation bars, and turning it off shows
    // both again.
    assertEquals(0, window.insetsController!!.requestedVisibleTypes and bars)
    rn.call { theme.setImmersiveMode(false, it) }
    assertEquals(bars, window.insetsController!!.requestedVisibleTypes and bars)
  }

  @Test
  fun rejectsWithoutAnActivityAndForAColourThatDoesNotParse() {
    // No activity has been resumed yet, so each call rejects with NoActivity.
    assertEquals("NoActivity", rn.call { theme.setStatusBarColor("#FF0000", "light", it) }.code)
    assertEquals("NoActivity", rn.call { theme.setNavigationBarColor("#FF0000", it) }.code)
    assertEquals("NoActivity", rn.call { theme.setImmersiveMode(true, it) }.code)
    activity()
    // Once an activity is present, a colour that does not parse rejects with the method's own code
    // instead.
    assertEquals("E_SET_STATUS_BAR_COLOR", rn.call { theme.setStatusBarColor("red-ish", "light", it) }.code)
  }

  @Test
  fun screenshotProtectionSetsAndClearsFlagSecure() {
    val window = activity().window
    val protection = rn.module<ScreenshotProtectionModule>(ScreenShotProtectionPackage(), "ScreenshotProtection")
    rn.call { protection.lock(it) }
    // lock sets FLAG_SECURE, which keeps the window's content out of screenshots, and unlock
    // clears it.
    assertEquals(FLAG_SECURE, window.attributes.flags and FLAG_SECURE)
    rn.call { protection.unlock(it) }
    assertEquals(0, window.attributes.flags and FLAG_SECURE)
  }
}
