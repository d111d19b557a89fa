/*
 * Registers SessionModule with React Native under SessionModule.NAME. getModule builds it only for
 * that name and gives null for any other.
 */
package com.pelmeno.mobilevdi.session

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class SessionPackage : BaseReactPackage() {
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        return if (name == SessionModule.NAME) {
            SessionModule(reactContext)
        } else null
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        // The unnamed flags, in order, are canOverrideExistingModule, needsEagerInit and
        // isCxxModule, all false, then isTurboModule, true. So the module is made only when it is
        // first asked for.
        return ReactModuleInfoProvider {
            // TurboModule, matching its generated NativeSessionModuleSpec base class.
            mapOf(
                SessionModule.NAME to ReactModuleInfo(
                    SessionModule.NAME,
                    SessionModule::class.java.name,
                    false, false, false,
                    true
                )
            )
        }
    }
}
