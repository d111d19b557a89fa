/*
 * Registers ThemeModule with React Native so the runtime can create it lazily when it is looked up
 * by ThemeModule.NAME. The info provider advertises the module by that name, and getModule builds
 * a fresh instance for the same name.
 */
package com.pelmeno.mobilevdi.theme

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class ThemePackage : BaseReactPackage() {
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        return if (name == ThemeModule.NAME) {
            // Each matching request gets a new instance; any other name returns null so the
            // runtime looks elsewhere.
            ThemeModule(reactContext)
        } else null
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            // The entry's key, name and class must match ThemeModule, otherwise lookups by
            // ThemeModule.NAME would not resolve to getModule.
            mapOf(
                ThemeModule.NAME to ReactModuleInfo(
                    ThemeModule.NAME,
                    ThemeModule::class.java.name,
                    false, false, false,
                    true // TurboModule=true
                )
            )
        }
    }
}
