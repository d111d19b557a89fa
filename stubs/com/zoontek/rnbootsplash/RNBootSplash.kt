// Stand-in for react-native-bootsplash. That npm package's Android sources need React Native's
// Gradle plugin (codegen, BuildConfig, merged R), which does not run here. It shows no splash.
package com.zoontek.rnbootsplash

import android.app.Activity

object RNBootSplash {
  @JvmStatic
  fun init(activity: Activity, themeResId: Int) {}
}
