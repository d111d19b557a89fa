/*
 * Registers SecurePreferencesModule with React Native. The info provider advertises a single
 * module named "SecurePreferences", and getModule builds it when React asks for that name,
 * returning null for any other. That name has to match both the module's getName and the key in
 * the info map.
 */
package com.pelmeno.mobilevdi.prefs

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class SecurePreferencesPackage : BaseReactPackage() {
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        return if (name == "SecurePreferences") {
            SecurePreferencesModule(reactContext)
        } else {
            null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            val moduleInfos: MutableMap<String, ReactModuleInfo> = HashMap()
            // The four flags are canOverrideExistingModule, needsEagerInit, isCxxModule and
            // isTurboModule. Leaving all of them false registers a lazily created legacy bridge
            // module.
            moduleInfos["SecurePreferences"] = ReactModuleInfo(
                "SecurePreferences",
                SecurePreferencesModule::class.java.name,
                false,
                false,
                false,
                false
            )
            moduleInfos
        }
    }
}
