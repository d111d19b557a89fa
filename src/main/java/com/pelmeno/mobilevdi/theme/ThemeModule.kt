/*
 * Exposes three promise-based calls to JavaScript that restyle the current activity's window:
 * status bar color and icon contrast, navigation bar color, and hiding or showing the system bars.
 * Each call looks up the current activity and rejects with "NoActivity" if there is none.
 * Otherwise it posts the window changes to the UI thread and settles the promise there. Any
 * exception from color parsing or window access is caught and becomes a rejection with a code
 * specific to that call. The calls share no state, so the window keeps whatever the most recent
 * call set.
 */
package com.pelmeno.mobilevdi.theme

import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.pelmeno.mobilevdi.NativeThemeModuleSpec

class ThemeModule(reactContext: ReactApplicationContext) :
    NativeThemeModuleSpec(reactContext) {
    companion object {
        const val NAME = "ThemeModule"
    }
    
    override fun getName() = NAME

    /**
     * Only the exact string "light" turns on the light-status-bar appearance; any other value,
     * including "Light" or an empty string, clears it.
     */
    override fun setStatusBarColor(color: String, barStyle: String, promise: Promise) {
        val activity = reactApplicationContext.currentActivity
        if (activity == null) {
            promise.reject("NoActivity", "Current activity is null")
            return
        }
        
        // The promise is settled only inside the posted block, so the JavaScript caller waits
        // until the UI thread has applied the change or failed.
        activity.runOnUiThread {
            try {
                // An unparsable color string throws here, before any window flag is touched, and
                // the catch turns it into a rejection.
                val parsedColor = Color.parseColor(color)

                // The status bar color only shows if the window draws the system bar backgrounds
                // and translucent status is off, so both flags are set before the color.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.statusBarColor = parsedColor

                val window = activity.window
                // R is API 30, so Android 11 itself still takes the systemUiVisibility branch;
                // only API 31 and later use the insets controller.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    // The mask limits the change to the light-status bit and leaves other
                    // appearance bits alone; if the controller is null, nothing is applied but the
                    // promise still resolves.
                    window.insetsController?.setSystemBarsAppearance(
                        if ("light" == barStyle) {
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        } else {
                            0
                        },
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    )
                } else {
                    val decorView: View = window.decorView
                    var systemUiVisibility: Int = decorView.systemUiVisibility
                    val isDarkStatusBar = "light" != barStyle
                    systemUiVisibility = if (isDarkStatusBar) {
                        // For example, starting from 0x2000 (the light flag) with barStyle "dark"
                        // gives 0, and starting from 0 with "light" gives 0x2000.
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    } else {
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                    Log.d("ThemeModule", "Setting systemUiVisibility to $systemUiVisibility")
                    // Sticky immersive is always cleared here, whatever the bar style.
                    decorView.systemUiVisibility =
                        systemUiVisibility and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
                }
                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject("E_SET_STATUS_BAR_COLOR", e)
            }
        }
    }

    override fun setNavigationBarColor(color: String, promise: Promise) {
        val activity = reactApplicationContext.currentActivity
        if (activity == null) {
            promise.reject("NoActivity", "Current activity is null")
            return
        }

        activity.runOnUiThread {
            try {
                val parsedColor = Color.parseColor(color)

                // Let the window draw the system bar backgrounds
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // Ensure not in translucent navigation mode
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

                // The translucent-navigation flag is cleared first because while it is set the
                // navigation bar color has no visible effect.
                activity.window.navigationBarColor = parsedColor
                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject("E_SET_NAVIGATION_BAR_COLOR", e)
            }
        }
    }

    override fun setImmersiveMode(on: Boolean, promise: Promise) {
        val activity = reactApplicationContext.currentActivity
        if (activity == null) {
            promise.reject("NoActivity", "Current activity is null")
            return
        }

        activity.runOnUiThread {
            try {
                val window = activity.window
                // Tell the system we want to control system-bar padding
                WindowCompat.setDecorFitsSystemWindows(window, !on)
                val controller = WindowCompat.getInsetsController(window, window.decorView)
                // show them temporarily after a user swipe
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                if (on) {
                    // Hide the system bars (status + navigation) to opt into edge-to-edge fullscreen
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                } else {
                    // Restore system bars
                    controller.show(WindowInsetsCompat.Type.systemBars())
                }
                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject("E_ENABLE_IMMERSIVE_MODE", e)
            }
        }
    }
}
