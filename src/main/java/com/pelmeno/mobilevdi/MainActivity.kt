package com.pelmeno.mobilevdi

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.swmansion.rnscreens.fragment.restoration.RNScreensFragmentFactory
import com.zoontek.rnbootsplash.RNBootSplash

class MainActivity : ReactActivity() {

  /**
   * Theme, fragment factory and splash are all set before super.onCreate. super.onCreate restores
   * saved fragments and builds the first view.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // Apply your base theme before anything else
    setTheme(R.style.AppTheme)

    // Set custom screen fragment factory for react-native-screens
    supportFragmentManager.fragmentFactory = RNScreensFragmentFactory()

    // Initialize splash screen
    RNBootSplash.init(this, R.style.BootTheme)

    super.onCreate(savedInstanceState)
  }

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  override fun getMainComponentName(): String = "com.pelmeno.mobilevdi"

  /**
   * Passes the fabricEnabled flag so the delegate matches the app's architecture setting.
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
    DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)
}
