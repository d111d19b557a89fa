// Stand-in for react-native-screens' fragment factory. That npm package's Android sources need React
// Native's Gradle plugin (codegen, BuildConfig, merged R), which does not run here. This one creates
// fragments the way androidx's FragmentFactory does.
package com.swmansion.rnscreens.fragment.restoration

import androidx.fragment.app.FragmentFactory

class RNScreensFragmentFactory : FragmentFactory()
