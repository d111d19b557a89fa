/*
 * Registers ScreenshotProtectionModule with React Native. getModule builds it only for
 * ScreenshotProtectionModule.NAME and returns null for other names. The info provider lists that
 * one module with its class name.
 */
package com.pelmeno.mobilevdi.screenshot_protection

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class ScreenShotProtectionPackage: BaseReactPackage() {
    override fun getModule(
        name: String,
        reactContext: ReactApplicationContext
    ): NativeModule? {
        return if (name == ScreenshotProtectionModule.NAME) {
            ScreenshotProtectionModule(reactContext)
        } else {
            null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            // The last flag, isTurboModule, is true here, matching the module's base
            // NativeScreenshotProtectionModuleSpec. The other three flags are false, so the module
            // is not eagerly initialised, not C++ and cannot override an existing module.
            mapOf(
                ScreenshotProtectionModule.NAME to ReactModuleInfo(
                    ScreenshotProtectionModule.NAME,
                    ScreenshotProtectionModule::class.java.name,
                    false,
                    false,
                    false,
                    true
                )
            )
        }
    }
}
