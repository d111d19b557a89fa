package com.pelmeno.mobilevdi.client

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

/**
 * Registers HTTPClientModule with React Native. getModule returns the module only for its own name
 * and returns null for any other name.
 */
class HTTPClientPackage : BaseReactPackage() {
  override fun getModule(
    name: String,
    reactContext: ReactApplicationContext
  ): NativeModule? {
    return if (name == HTTPClientModule.NAME) {
      HTTPClientModule(reactContext)
    } else {
      null
    }
  }

  /**
   * Declares the module as lazily created, neither Turbo nor C++, and unable to override another
   * module of the same name.
   */
  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider {
      mapOf(
        HTTPClientModule.NAME to ReactModuleInfo(
          name = HTTPClientModule.NAME,
          className = HTTPClientModule::class.java.name,
          canOverrideExistingModule = false,
          needsEagerInit = false,
          isCxxModule = false,
          isTurboModule = false
        )
      )
    }
  }
}
