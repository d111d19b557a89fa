/*
 * Turns screenshot protection on or off for the window of the activity currently attached to
 * React. lock sets FLAG_SECURE, which keeps the window's content out of screenshots and screen
 * recordings, and unlock clears it. Both resolve their promise right away, before the change runs
 * on the UI thread. If no activity is attached, nothing changes.
 */
package com.pelmeno.mobilevdi.screenshot_protection

import android.app.Activity
import android.view.WindowManager

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.pelmeno.mobilevdi.NativeScreenshotProtectionModuleSpec

class ScreenshotProtectionModule(reactContext: ReactApplicationContext) :
  NativeScreenshotProtectionModuleSpec(reactContext) {

  companion object {
    const val NAME = "ScreenshotProtection"
  }

  override fun getName(): String {
    return NAME
  }

  override fun lock(promise: Promise) {
    setProtection(true)
    promise.resolve(null)
  }

  override fun unlock(promise: Promise) {
    setProtection(false)
    promise.resolve(null)
  }

  fun setProtection(enabled: Boolean) {
    val activity: Activity? = reactApplicationContext.currentActivity
    // Window flags have to be changed on the UI thread. The flag stays on this activity's window
    // only, so other activities are not affected.
    activity?.runOnUiThread {
      if (enabled) {
        activity.window.setFlags(
          WindowManager.LayoutParams.FLAG_SECURE,
          WindowManager.LayoutParams.FLAG_SECURE
        )
      } else {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
      }
    }
  }
}
